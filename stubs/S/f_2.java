package S;

/** Stand-in for Compose's Alignment.Vertical (obfuscated name); S.b_2 is the class. */
public interface f_2 {
}
