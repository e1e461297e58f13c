package X1;

import android.content.res.Resources;

import java.util.Set;

import modifiers.ModifierChain;

/**
 * Stand-in for a merged class of Compose helpers: Int.sp (D), LocalContext's resources (Q),
 * setOf (R, Kotlin's), Modifier.alpha (k); d caches the outlined hourglass icon.
 */
public final class a_2 {
    public static f0.f_2 d;

    private a_2() {
    }

    public static long D(int sp) {
        return D.Widgets.packSp(sp);
    }

    public static Resources Q(runtime.Composer composer) {
        return runtime.UiRuntime.context(composer).getResources();
    }

    @SafeVarargs
    public static <T> Set<T> R(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** Modifier.alpha: the view is drawn with this opacity. */
    public static ModifierChain k(S.o_2 modifier, float alpha) {
        return ModifierChain.with(modifier, (ModifierChain.ViewSetup) view -> view.setAlpha(alpha));
    }
}
