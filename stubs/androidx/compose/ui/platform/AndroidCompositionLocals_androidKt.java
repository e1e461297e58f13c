package androidx.compose.ui.platform;

import runtime.LocalKey;
import runtime.UiRuntime;

/** Stand-in for Compose's AndroidCompositionLocals: b is LocalContext (the activity). */
public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey b = new LocalKey(() -> UiRuntime.context(UiRuntime.currentComposer()));

    private AndroidCompositionLocals_androidKt() {
    }
}
