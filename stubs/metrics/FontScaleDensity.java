package metrics;

/** Stand-in for Compose's linear font-scale converter: sp times the font scale. */
public final class FontScaleDensity implements fontscale.FontScaleRef {
    public final float fontScale;

    public FontScaleDensity(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float toDp(float sp) {
        return sp * fontScale;
    }
}
