package widgets;

import runtime.Composer;

/** Stand-in for Compose's material Text under this name; showText hands on to D.h1_2.b. */
public final class Text {
    private Text() {
    }

    /**
     * Unlike Compose's Text, takes no fontStyle, textDecoration or onTextLayout.
     */
    public static void showText(String text, S.o_2 modifier, long color, long fontSize, F0.u_2 fontWeight,
                                font.FontSet fontFamily, long letterSpacing, L0.g_2 textAlign, long lineHeight,
                                int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                                Composer composer, int changed, int changed1, int mask) {
        D.h1_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
