package S;

/** Stand-in for Compose's Alignment.Horizontal (obfuscated name); S.b_2 is the class. */
public interface e_2 {
}
