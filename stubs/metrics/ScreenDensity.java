package metrics;

/** Stand-in for Compose's Density: display density and font scale (made with the sp converter). */
public final class ScreenDensity {
    public final float density;
    public final float fontScale;

    /**
     * converter is unused, while Compose converts sp with it.
     */
    public ScreenDensity(float density, float fontScale, fontscale.FontScaleRef converter) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
