package material;

/** Stand-in for Compose's ColorScheme under this name: adds primary and the muted (onSurfaceVariant) text colour. */
public abstract class ThemeColors extends widgets.AppColors {
    public final long primary;
    public final long mutedText;

    protected ThemeColors(long primary, long background, long surface, long onSurface, long onSurfaceVariant) {
        super(background, surface, onSurface);
        this.primary = primary;
        this.mutedText = onSurfaceVariant;
    }
}
