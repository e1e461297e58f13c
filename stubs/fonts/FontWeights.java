package fonts;

/** Stand-in for Compose's FontWeight constants under this name (FontWeight.Medium, FontWeight.Bold). */
public final class FontWeights {
    public static final F0.u_2 medium = F0.u_2.m;
    public static final F0.u_2 bold = F0.u_2.j;

    private FontWeights() {
    }
}
