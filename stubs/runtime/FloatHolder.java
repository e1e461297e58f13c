package runtime;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * Stand-in for Compose's snapshot MutableFloatState (made-up name): the one float-state class
 * behind G.d0_2, holding a real snapshot float state (mutableFloatStateOf).
 */
public class FloatHolder implements G.d0_2 {
    private final androidx.compose.runtime.MutableFloatState state;

    public FloatHolder(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    @Override
    public float getFloatValue() {
        return state.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return state.getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float component1() {
        return state.getFloatValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return state.component2();
    }

    /**
     * h and i read and write the same float as floatValue; Compose's MutableFloatState has no
     * members by these names.
     */
    @Override
    public float h() {
        return state.getFloatValue();
    }

    @Override
    public void i(float value) {
        state.setFloatValue(value);
    }

    public Float get() {
        return getFloatValue();
    }
}
