package G;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.ComposerEmptyProvider;
import runtime.UiRuntime;

/** Stand-in for Compose runtime helpers (obfuscated name): Updater.set, mutableStateOf, LaunchedEffect. */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set: hands value to the current node through the setter. */
    public static void Q(runtime.Composer composer, Object value, Object setter) {
        ComposerEmptyProvider.set(composer, value, setter);
    }

    /** mutableStateOf(value, policy): Compose's own. */
    @SuppressWarnings("unchecked")
    public static MutableState I(Object value, Object policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy);
    }

    /** updateChangedFlags. */
    public static int T(int flags) {
        return runtime.ComposeHelpersKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Object block, runtime.Composer composer) {
        UiRuntime.launchedEffect(composer, new Object[]{key1, key2}, block);
    }
}
