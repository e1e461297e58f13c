package material;

/** Stand-in for Compose's ColorScheme under this name: adds the secondary text (onSurfaceVariant) colour. */
public abstract class MaterialColors extends ThemeColors {
    public final long secondaryText;

    protected MaterialColors(long primary, long background, long surface, long onSurface, long onSurfaceVariant) {
        super(primary, background, surface, onSurface, onSurfaceVariant);
        this.secondaryText = onSurfaceVariant;
    }
}
