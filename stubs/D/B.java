package D;

/**
 * Stand-in for Compose's ColorScheme (obfuscated name): a primary (a), background (n), surface,
 * onSurface (text) and onSurfaceVariant (s, muted text) colours, packed. The one class behind
 * material.MaterialColors, material.ThemeColors and widgets.AppColors.
 */
public class B extends material.MaterialColors {
    /** Material 3's default light scheme. */
    public static final B LIGHT = new B(Z.s_2.pack(0xFF6750A4), Z.s_2.pack(0xFFFFFBFE), Z.s_2.pack(0xFFFFFBFE),
            Z.s_2.pack(0xFF1C1B1F), Z.s_2.pack(0xFF49454F));

    public final long a;
    public final long n;
    public final long s;

    public B(long primary, long background, long surface, long onSurface, long onSurfaceVariant) {
        super(primary, background, surface, onSurface, onSurfaceVariant);
        this.a = primary;
        this.n = background;
        this.s = onSurfaceVariant;
    }

    /** The colour that reads on the given background: the scheme's text colour, or black or white. */
    public long contentColorFor(long background) {
        // This stub picks the colour by luminance contrast. Compose maps a scheme colour to its
        // on-colour and returns Unspecified for any other.
        if (Widgets.contrast(textColor, background) >= 0.3f) {
            return textColor;
        }
        return Widgets.luminance(background) > 0.5f ? Z.s_2.b : Z.s_2.c;
    }
}
