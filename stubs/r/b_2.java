package r;

/** Stand-in for Compose's Arrangement.Horizontal (obfuscated name); r.f_2 is the class. */
public interface b_2 {
}
