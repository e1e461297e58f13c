package y0;

/** Stand-in for Compose's Role (boxed), as a parameter type. */
public final class e_2 {
}
