package G;

/** Stand-in for Compose's MutableFloatState (obfuscated name); runtime.FloatHolder is the class. */
public interface d0_2 extends androidx.compose.runtime.MutableFloatState {
    /** floatValue. */
    float h();

    /** floatValue = value. */
    void i(float value);
}
