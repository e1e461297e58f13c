package G;

/** Stand-in for Compose's State (obfuscated name): the real androidx.compose.runtime.State. */
public interface W0_2 extends androidx.compose.runtime.State {
}
