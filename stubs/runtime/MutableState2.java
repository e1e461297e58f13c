package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's snapshot MutableState (made-up name): the object-state class made by
 * ComposeHelpersKt.createState (HornUi names it), holding a real snapshot state
 * (androidx.compose.runtime.mutableStateOf), so reads and writes are seen by snapshot observers.
 */
public class MutableState2 implements androidx.compose.runtime.MutableState {
    private final androidx.compose.runtime.MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public MutableState2(Object value, Object policy) {
        state = SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }

    @Override
    public String toString() {
        // This prints only the value, while Compose's own state labels it with value= and appends
        // the identity hash.
        return "MutableState(" + state.getValue() + ")";
    }
}
