package layout;

/** Stand-in for Compose's RowKt and ColumnKt (made-up name): policy is a row, measurePolicy a column. */
public final class RowLayoutHelper {
    private RowLayoutHelper() {
    }

    public static p0.u_2 policy(Object arrangement, Object alignment, Object composer, int changed) {
        return r.K_2.a(arrangement, alignment, composer, changed);
    }

    public static p0.u_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return r.r_2.a(arrangement, alignment, composer, changed);
    }
}
