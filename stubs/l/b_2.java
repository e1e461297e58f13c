/*
 * Unlike Compose, hidden content leaves at once instead of staying through the exit animation.
 */
package l;

import android.widget.FrameLayout;

import runtime.Composer;

/**
 * Stand-in for Compose's AnimatedVisibility (a): while visible is true the content (receiver
 * k_2.INSTANCE) shows in a FrameLayout with the modifier; the enter and exit transitions settle at
 * once.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(boolean visible, S.o_2 modifier, Object enter, Object exit, String label, Object content,
                         Composer composer, int changed, int mask) {
        composer.startReplaceGroup(visible ? 1264873101 : 1264873102);
        if (visible) {
            runtime.UiRuntime.emitGroup(composer, new FrameLayout(runtime.UiRuntime.context(composer)), modifier,
                    () -> D.Widgets.content(content, k_2.INSTANCE, composer));
        }
        composer.end(false);
    }
}
