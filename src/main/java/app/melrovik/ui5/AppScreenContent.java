/*
 * Lets IconCacheKt.AppScreen be called later as a two-argument composable callback. The
 * constructor captures the app, a State and two zero-argument callbacks. invoke casts its first
 * argument to a Composer, ignores the second argument, and forwards the captured values unchanged.
 */
package app.melrovik.ui5;

import androidx.compose.runtime.State;
import app.functions.TwoArgFunction;
import app.functions.ZeroArgFunction;
import app.melrovik.MelrovikApp;
import app.melrovik.screens.IconCacheKt;
import kotlin.Unit;
import runtime.ComposeHelpersKt;
import runtime.Composer;

public final class AppScreenContent implements TwoArgFunction {
    public final MelrovikApp app;
    public final State state;
    public final ZeroArgFunction onAction;
    public final ZeroArgFunction onOther;

    public AppScreenContent(MelrovikApp app,
                            State state,
                            ZeroArgFunction onAction,
                            ZeroArgFunction onOther,
                            int flags) {
        this.app = app;
        this.state = state;
        this.onAction = onAction;
        this.onOther = onOther;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The changed mask comes from the fixed constant 3457 and not from the caller's arguments,
        // so every call reports the same mask.
        int changed = ComposeHelpersKt.updateChangedFlags(3457);

        MelrovikApp app = this.app;
        ZeroArgFunction onAction = this.onAction;
        ZeroArgFunction onOther = this.onOther;
        IconCacheKt.AppScreen(app,
                this.state, onAction,
                onOther, composer, changed);
        return Unit.INSTANCE;
    }
}
