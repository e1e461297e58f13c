package v;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Stand-in for a compiled state-reading lambda (kind 5): returns the state's current value. */
public final class n_2 implements Function0<Object> {
    public final State state;

    public n_2(int kind, State state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
