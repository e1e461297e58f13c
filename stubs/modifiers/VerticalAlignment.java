package modifiers;

/** Stand-in for Compose's Alignment.Vertical (made-up name); S.b_2 is the class. */
public interface VerticalAlignment {
}
