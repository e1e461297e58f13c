package runtime;

import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Stand-in for Compose's snapshot MutableIntState (made-up name): the one int-state class behind
 * G.e0_2, holding a real snapshot int state (mutableIntStateOf).
 */
public class IntHolder implements G.e0_2 {
    private final androidx.compose.runtime.MutableIntState state;

    public IntHolder(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return state.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return state.getIntValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return state.component2();
    }

    /**
     * h reads the same int as intValue, with no matching setter here; Compose's MutableIntState
     * has no member h.
     */
    @Override
    public int h() {
        return state.getIntValue();
    }

    public Integer get() {
        return state.getIntValue();
    }
}
