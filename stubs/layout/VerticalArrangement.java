package layout;

/** Stand-in for Compose's Arrangement.Vertical (made-up name); r.f_2 is the class. */
public interface VerticalArrangement {
}
