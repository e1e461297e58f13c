package layouts;

/** Stand-in for Compose's Arrangement.Horizontal (made-up name); r.f_2 is the class. */
public interface HorizontalArrangement {
}
