package l;

/** Stand-in for Compose's AnimatedVisibilityScope: the receiver of AnimatedVisibility content. */
public final class k_2 {
    /**
     * There is one shared receiver, while Compose gives each AnimatedVisibility its own scope with
     * a transition.
     */
    public static final k_2 INSTANCE = new k_2();

    private k_2() {
    }
}
