package X3;

import android.content.res.Resources;

/**
 * Stand-in for a merged class of string helpers: stringResource (V) and stringResource with
 * format arguments (W) from the composition's resources, and the number formats of the statistics
 * table, which hand on to the app's own: counts (p, HornUi.formatCount) and durations in seconds
 * (r, HornUi.formatDuration).
 */
public final class d_2 {
    private d_2() {
    }

    public static String V(int id, runtime.Composer composer) {
        return resources(composer).getString(id);
    }

    public static String W(int id, Object[] args, runtime.Composer composer) {
        return resources(composer).getString(id, args);
    }

    public static String p(long count) {
        return app.melrovik.ui3.HornUi.formatCount(count);
    }

    public static String r(long seconds) {
        return app.melrovik.ui3.HornUi.formatDuration(seconds);
    }

    private static Resources resources(runtime.Composer composer) {
        return runtime.UiRuntime.context(composer).getResources();
    }
}
