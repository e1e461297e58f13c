/*
 * A one-argument callback that writes its argument into a MutableState. Kind 0 casts the argument
 * to Float and any other kind casts it to String, so an argument of the other type fails with a
 * ClassCastException.
 */
package app.melrovik.ui5;

import androidx.compose.runtime.MutableState;
import app.functions.OneArgFunction;
import kotlin.Unit;

public final class StateSetter implements OneArgFunction {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Float value = (Float) obj;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) obj;
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
        }
    }
}
