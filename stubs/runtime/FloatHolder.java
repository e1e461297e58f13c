package runtime;

/** Stand-in for Compose's MutableFloatState (made-up name): the float state object made. */
public class FloatHolder extends SliderState {
    public FloatHolder(float value) {
        super(value);
    }

    public Float get() {
        return getFloatValue();
    }
}
