package layouts;

/** Stand-in for Compose's RowKt (made-up name). */
public final class RowLayout {
    private RowLayout() {
    }

    public static p0.u_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return r.K_2.a(arrangement, alignment, composer, changed);
    }
}
