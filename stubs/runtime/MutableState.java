package runtime;

/** Stand-in for Compose's MutableState (made-up name); see G.a0_2 and MutableState2. */
public interface MutableState extends G.a0_2, ReadableState {
}
