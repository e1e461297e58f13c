package G;

/**
 * Stand-in for Compose's MutableState (obfuscated name): the real androidx.compose.runtime
 * MutableState; runtime.MutableState2 is the one class behind every object-state name.
 */
public interface a0_2 extends W0_2, androidx.compose.runtime.MutableState {
}
