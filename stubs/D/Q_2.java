package D;

import android.widget.ImageView;

import runtime.Composer;
import runtime.UiRuntime;

/**
 * Stand-in for Compose's material Icon (b): an ImageView drawing the vector icon in the tint
 * (LocalContentColor when unspecified), at the icon's default size unless the modifier sizes it,
 * with the content description set. mask bits: 2 modifier, 3 tint.
 */
public final class Q_2 {
    private Q_2() {
    }

    public static void b(f0.f_2 icon, String contentDescription, S.o_2 modifier, long tint, Composer composer,
                         int changed, int mask) {
        long color = (mask & 8) != 0 ? Z.s_2.UNSPECIFIED : tint;
        // An explicit Unspecified tint also takes the content colour here; Compose's Icon then
        // draws untinted instead.
        if (!Z.s_2.isSpecified(color)) {
            color = Widgets.contentColor(composer);
        }
        ImageView view = new ImageView(UiRuntime.context(composer));
        view.setImageDrawable(icon.drawable(Z.s_2.toArgb(color),
                view.getResources().getDisplayMetrics().density));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(contentDescription);
        view.setTag(icon.name);
        UiRuntime.emit(composer, view, modifier);
    }
}
