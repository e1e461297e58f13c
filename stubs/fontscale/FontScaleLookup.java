package fontscale;

/**
 * Stand-in for Android's FontScaleConverterFactory lookup. The stand-in has no non-linear tables,
 * so like the platform below its minimum non-linear scale (1.03) it answers null, and above it a
 * linear converter.
 */
public final class FontScaleLookup {
    private FontScaleLookup() {
    }

    public static FontScaleRef lookup(float fontScale) {
        return fontScale < 1.03f ? null : new metrics.FontScaleDensity(fontScale);
    }
}
