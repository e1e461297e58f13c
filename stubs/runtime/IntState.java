package runtime;

/** Stand-in for Compose's MutableIntState (made-up name); runtime.IntHolder is the class. */
public interface IntState extends androidx.compose.runtime.MutableIntState {
}
