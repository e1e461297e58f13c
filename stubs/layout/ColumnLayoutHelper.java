package layout;

/** Stand-in for Compose's ColumnKt (made-up name). */
public final class ColumnLayoutHelper {
    private ColumnLayoutHelper() {
    }

    public static p0.u_2 policy(Object arrangement, Object alignment, Object composer, int changed) {
        return r.r_2.a(arrangement, alignment, composer, changed);
    }
}
