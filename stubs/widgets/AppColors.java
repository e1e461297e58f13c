package widgets;

/**
 * Stand-in for Compose's ColorScheme under the name the training screen uses: background, surface
 * and text (onSurface) colours. Every scheme is a D.B.
 */
public abstract class AppColors {
    public final long background;
    public final long surface;
    public final long textColor;

    protected AppColors(long background, long surface, long textColor) {
        this.background = background;
        this.surface = surface;
        this.textColor = textColor;
    }
}
