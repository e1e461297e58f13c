package D;

import android.widget.FrameLayout;

import runtime.Composer;
import runtime.UiRuntime;

/**
 * Stand-in for Compose's material Surface (a): a FrameLayout filled with color (in the shape, if
 * one is given) whose content runs with LocalContentColor set to contentColor (by default the
 * colour that reads on color). mask bits: 1 shape, 2 color, 3 contentColor.
 */
public final class Z0_2 {
    private Z0_2() {
    }

    /**
     * Both elevations are ignored here. Compose's Surface tints a surface-coloured fill by tonal
     * elevation and draws a shadow.
     */
    public static void a(S.o_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
                         float shadowElevation, Object content, Composer composer, int changed, int mask) {
        B scheme = Widgets.scheme(composer);
        long fill = (mask & 4) != 0 ? scheme.surface : color;
        long onFill = (mask & 8) != 0 || !Z.s_2.isSpecified(contentColor) ? scheme.contentColorFor(fill) : contentColor;
        FrameLayout box = new FrameLayout(UiRuntime.context(composer));
        shapes.RoundedShape outline = (mask & 2) == 0 && shape instanceof shapes.RoundedShape
                ? (shapes.RoundedShape) shape : Z.H_2.a_3;
        box.setBackground(outline.drawable(Z.s_2.toArgb(fill), box.getResources().getDisplayMetrics().density));
        UiRuntime.emitGroup(composer, box, modifier, () -> Widgets.withContentColor(onFill, content, null, composer));
    }
}
