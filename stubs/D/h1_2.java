package D;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import runtime.Composer;
import runtime.UiRuntime;

/**
 * Stand-in for Compose's material Text (b): a TextView with the text, colour, size, weight, font
 * family, letter spacing, alignment, line height, overflow, wrapping and line limits. mask has a
 * bit per parameter of Compose's Text (0 text, 1 modifier, 2 color, 3 fontSize, 5 fontWeight,
 * 6 fontFamily, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines,
 * 14 minLines, 16 style); a set bit means "default". Defaults come from style, then LocalTextStyle
 * (material.Text.localStyle), then LocalContentColor / the theme's text colour and 14 sp.
 */
public final class h1_2 {
    private static final float DEFAULT_SP = 14f;

    private h1_2() {
    }

    public static void b(String text, S.o_2 modifier, long color, long fontSize, F0.u_2 fontWeight,
                         font.FontSet fontFamily, long letterSpacing, L0.g_2 textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                         Composer composer, int changed, int changed1, int mask) {
        text.TextStyleValues given = style instanceof text.TextStyleValues && (mask & (1 << 16)) == 0
                ? (text.TextStyleValues) style : null;
        // LocalTextStyle fills whatever the given style leaves unset. In Compose, a passed style
        // replaces LocalTextStyle entirely instead of being filled from it.
        Object local = composer.consume(material.Text.localStyle);
        text.TextStyleValues inherited = local instanceof text.TextStyleValues ? (text.TextStyleValues) local : null;
        TextView view = new TextView(UiRuntime.context(composer));
        view.setText(text);

        long textColor = (mask & (1 << 2)) != 0 ? Z.s_2.UNSPECIFIED : color;
        if (!Z.s_2.isSpecified(textColor) && given != null) {
            textColor = given.color;
        }
        if (!Z.s_2.isSpecified(textColor) && inherited != null) {
            textColor = inherited.color;
        }
        if (!Z.s_2.isSpecified(textColor)) {
            textColor = Widgets.contentColor(composer);
        }
        view.setTextColor(Z.s_2.toArgb(textColor));

        float size = (mask & (1 << 3)) != 0 ? Float.NaN : Widgets.sp(fontSize);
        if (Float.isNaN(size) && given != null) {
            size = Widgets.sp(given.fontSize);
        }
        if (Float.isNaN(size) && inherited != null) {
            size = Widgets.sp(inherited.fontSize);
        }
        if (Float.isNaN(size)) {
            size = DEFAULT_SP;
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

        font.Weight weight = (mask & (1 << 5)) != 0 ? null : fontWeight;
        if (weight == null && given != null) {
            weight = given.fontWeight;
        }
        if (weight == null && inherited != null) {
            weight = inherited.fontWeight;
        }
        font.FontSet family = (mask & (1 << 6)) != 0 ? null : fontFamily;
        if (family == null && given != null) {
            family = given.fontFamily;
        }
        if (family == null && inherited != null) {
            family = inherited.fontFamily;
        }
        Typeface base = family != null ? family.typeface : Typeface.DEFAULT;
        // Text is always upright: this stub takes no fontStyle, which Compose's Text has.
        view.setTypeface(Typeface.create(base, weight != null ? weight.weight() : 400, false));

        float spacing = (mask & (1 << 7)) != 0 ? Float.NaN : Widgets.sp(letterSpacing);
        if (!Float.isNaN(spacing)) {
            view.setLetterSpacing(spacing / size);
        }
        if ((mask & (1 << 9)) == 0 && textAlign != null) {
            view.setGravity(textAlign.gravity());
        }
        float line = (mask & (1 << 10)) != 0 ? Float.NaN : Widgets.sp(lineHeight);
        if (!Float.isNaN(line)) {
            view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, line,
                    view.getResources().getDisplayMetrics())));
        }
        boolean wrap = (mask & (1 << 12)) != 0 || softWrap;
        int max = (mask & (1 << 13)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        int min = (mask & (1 << 14)) != 0 || minLines <= 0 ? 1 : minLines;
        // Turning off soft wrap caps the view at one line here. Compose's Text with softWrap false
        // still breaks at explicit newlines and keeps maxLines.
        if (!wrap) {
            view.setHorizontallyScrolling(true);
            max = 1;
        }
        view.setMaxLines(max);
        view.setMinLines(min);
        if ((mask & (1 << 11)) == 0 && overflow == 2) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        UiRuntime.emit(composer, view, modifier);
    }
}
