package r;

/** Stand-in for Compose's Arrangement.Vertical (obfuscated name); r.f_2 is the class. */
public interface g_2 {
}
