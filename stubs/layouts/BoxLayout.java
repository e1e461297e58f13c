package layouts;

import android.widget.FrameLayout;
import runtime.UiRuntime;

/** Stand-in for Compose's BoxKt (made-up name). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static p0.u_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return r.n_2.e(alignment, propagateMinConstraints);
    }

    /** An empty Box sized by the modifier. */
    public static void box(Object modifier, Object composer, int changed) {
        UiRuntime.emit(composer, new FrameLayout(UiRuntime.context(composer)), modifier);
    }
}
