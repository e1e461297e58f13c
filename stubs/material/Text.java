package material;

import runtime.Composer;

/**
 * Stand-in for Compose's material Text and LocalTextStyle under these names; render hands on to
 * D.h1_2.b (same parameters and default mask). localStyle holds a text.TextStyleValues.
 */
public final class Text {
    /**
     * This starts as null, while Compose's LocalTextStyle defaults to TextStyle.Default.
     */
    public static final runtime.LocalKey localStyle = new runtime.LocalKey(() -> null);

    private Text() {
    }

    public static void render(String text, S.o_2 modifier, long color, long fontSize, font.Weight fontWeight,
                              font.FontSet fontFamily, long letterSpacing, L0.g_2 textAlign, long lineHeight,
                              int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                              Composer composer, int changed, int changed1, int mask) {
        D.h1_2.b(text, modifier, color, fontSize, (F0.u_2) fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
