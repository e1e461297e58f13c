package app.melrovik.flow;

/** Stand-in for Compose's Alignment.Horizontal (made-up name); S.b_2 is the class. */
public interface HorizontalAlignment {
}
