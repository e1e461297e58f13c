package graphics;

/** Stand-in for a Compose colour constant: the default colour of drawn lines (Color.White). */
public final class ColorDefaults {
    public static final long lineColor = Z.s_2.c;

    private ColorDefaults() {
    }
}
