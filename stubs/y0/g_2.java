package y0;

/** Stand-in for Compose's SemanticsActions: the scroll-by-offset action key. */
public final class g_2 {
    public static final q_2 e = new q_2("ScrollByOffset");

    private g_2() {
    }
}
