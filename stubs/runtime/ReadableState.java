package runtime;

/** Stand-in for Compose's State (made-up name); see G.W0_2. */
public interface ReadableState extends G.W0_2 {
}
