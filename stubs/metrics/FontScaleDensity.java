package metrics;

/** Stand-in for Compose's linear font-scale converter (sp times the font scale), as a type. */
public final class FontScaleDensity implements fontscale.FontScaleRef {
    /**
     * fontScale is dropped, while Compose's linear converter multiplies sp by it.
     */
    public FontScaleDensity(float fontScale) {
    }
}
