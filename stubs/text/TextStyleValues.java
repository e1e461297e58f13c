package text;

/**
 * Stand-in for Compose's TextStyle: the colour, font size (packed TextUnit), weight and family a
 * text takes when its own arguments leave them unspecified. mask has a bit per parameter of
 * Compose's TextStyle constructor (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily); a set bit
 * means "unspecified". Letter spacing, alignment and line height are not used by the stand-in Text.
 */
public class TextStyleValues {
    public final long color;
    public final long fontSize;
    public final font.Weight fontWeight;
    public final font.FontSet fontFamily;

    public TextStyleValues(long color, long fontSize, font.Weight fontWeight, font.FontSet fontFamily,
                           long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? Z.s_2.UNSPECIFIED : color;
        // An unspecified size becomes 0L here, whereas Compose's TextUnit.Unspecified packs a NaN
        // value.
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
    }
}
