package runtime;

/** Stand-in for Compose's MutableFloatState (made-up name); runtime.SliderState is the class. */
public interface FloatHolder extends androidx.compose.runtime.MutableFloatState {
    Float get();
}
