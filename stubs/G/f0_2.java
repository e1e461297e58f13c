package G;

import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * Stand-in for Compose's snapshot MutableLongState (obfuscated name), holding a real snapshot long
 * state (mutableLongStateOf).
 */
public class f0_2 implements androidx.compose.runtime.MutableLongState {
    private final androidx.compose.runtime.MutableLongState state;

    public f0_2(long value) {
        state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    @Override
    public long getLongValue() {
        return state.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        state.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return state.getLongValue();
    }

    @Override
    public void setValue(Long value) {
        state.setLongValue(value);
    }

    @Override
    public Long component1() {
        return state.getLongValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Long, kotlin.Unit> component2() {
        return state.component2();
    }

    /** longValue. */
    public long h() {
        return state.getLongValue();
    }
}
