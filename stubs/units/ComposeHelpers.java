package units;

import android.content.res.Resources;

/**
 * Stand-in for Compose unit and resource helpers: Int.sp (a packed TextUnit: unit 1 = sp in the
 * high 32 bits, the float's bits in the low 32), LocalContext's resources and coerceIn.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static long packIntToLong(int sp) {
        return D.Widgets.packSp(sp);
    }

    public static Resources resourcesOf(runtime.Composer composer) {
        return runtime.UiRuntime.context(composer).getResources();
    }

    /**
     * Makes no min-greater-than-max check: Kotlin's coerceIn throws IllegalArgumentException
     * there, while this returns min.
     */
    public static float coerceInFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
