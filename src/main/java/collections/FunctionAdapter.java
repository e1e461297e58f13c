/*
 * invoke picks its behavior from kind and casts target to match. Kind 3 sets the app's stateFlag
 * to true and returns a new ClearStateCallback(0), ignoring arg. Every other kind writes arg as a
 * float into a MutableFloatState.
 */
package collections;

import androidx.compose.runtime.MutableFloatState;
import app.functions.OneArgFunction;
import app.melrovik.MelrovikApp;
import app.melrovik.ui5.ClearStateCallback;

/**
 * One-argument functions of the whip training screen, chosen by kind. Kind 3 is its effect: while
 * the screen shows, the app's stateFlag is true (motion there trains, it answers no order). Kind 4
 * is the threshold slider's change handler.
 */
public final class FunctionAdapter implements OneArgFunction {
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 3:
                ((MelrovikApp) this.target).stateFlag.setValue(Boolean.TRUE);
                return new ClearStateCallback(0);
            default:
                ((MutableFloatState) this.target).setFloatValue(((Number) arg).floatValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
