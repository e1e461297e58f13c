package layouts;

/** Stand-in for Compose's ColumnKt (made-up name). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static p0.u_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return r.r_2.a(arrangement, alignment, composer, changed);
    }
}
