package widgets;

import android.content.Context;
import android.widget.LinearLayout;

import runtime.Composer;
import runtime.UiRuntime;

/**
 * Stand-in for Compose's material buttons and Card under this name: the buttons hand on to D.q0_2;
 * a card is a vertical LinearLayout with rounded (12 dp) corners in the container colour, its
 * content run as column content (r.u_2.INSTANCE) with LocalContentColor set.
 */
public final class UiSurface {
    private UiSurface() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void button(Object onClick, S.o_2 modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object border, Object content, Composer composer, int changed,
                              int mask) {
        D.q0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, mask);
    }

    public static void textButton(Object onClick, S.o_2 modifier, boolean enabled, Object shape, Object colors,
                                  Object contentPadding, Object content, Composer composer, int changed, int mask) {
        D.q0_2.g(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask);
    }

    public static void iconButton(Object onClick, S.o_2 modifier, boolean selected, Object colors, Object content,
                                  Composer composer, int changed) {
        D.q0_2.e(onClick, modifier, selected, colors, content, composer, changed);
    }

    /** CardDefaults.cardColors(containerColor): the content colour is the one that reads on it. */
    public static CardColorsSpec cardColors(long containerColor, Composer composer) {
        return new CardColorsSpec(containerColor, D.Widgets.scheme(composer).contentColorFor(containerColor));
    }

    /** Card(modifier, shape, colors, elevation, content). */
    public static void card(S.o_2 modifier, Object shape, CardColorsSpec colors, Object elevation, Object content,
                            Composer composer, int changed) {
        Context context = UiRuntime.context(composer);
        D.B scheme = D.Widgets.scheme(composer);
        CardColorsSpec cardColors = colors != null ? colors : cardColors(scheme.surface, composer);
        // Any shape other than a RoundedShape becomes 12 dp corners, and elevation is never read;
        // Compose's Card clips to any Shape and casts a shadow from its elevation.
        shapes.RoundedShape outline = shape instanceof shapes.RoundedShape ? (shapes.RoundedShape) shape
                : new shapes.RoundedShape(12f);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackground(outline.drawable(Z.s_2.toArgb(cardColors.containerColor),
                context.getResources().getDisplayMetrics().density));
        UiRuntime.emitGroup(composer, column, modifier, () -> D.Widgets.withContentColor(cardColors.contentColor,
                content, r.u_2.INSTANCE, composer));
    }
}
