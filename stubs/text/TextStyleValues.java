package text;

/**
 * Stand-in for Compose's TextStyle: colour, font size (packed TextUnit), weight, family, letter
 * spacing, alignment and line height. mask has a bit per parameter of Compose's TextStyle
 * constructor (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign,
 * 17 lineHeight); a set bit means "unspecified".
 */
public class TextStyleValues {
    public final long color;
    public final long fontSize;
    public final font.Weight fontWeight;
    public final font.FontSet fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public TextStyleValues(long color, long fontSize, font.Weight fontWeight, font.FontSet fontFamily,
                           long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? Z.s_2.UNSPECIFIED : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.letterSpacing = (mask & 128) != 0 ? 0L : letterSpacing;
        this.textAlign = (mask & (1 << 15)) != 0 ? 0 : textAlign;
        this.lineHeight = (mask & (1 << 17)) != 0 ? 0L : lineHeight;
    }
}
