package metrics;

/** Stand-in for Compose's Density: display density, font scale and the sp converter. */
public final class ScreenDensity {
    public final float density;
    public final float fontScale;
    public final fontscale.FontScaleRef converter;

    public ScreenDensity(float density, float fontScale, fontscale.FontScaleRef converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
