package G;

/** Stand-in for Compose's MutableIntState (obfuscated name); runtime.IntHolder is the class. */
public interface e0_2 extends androidx.compose.runtime.MutableIntState {
    /** intValue. */
    int h();
}
