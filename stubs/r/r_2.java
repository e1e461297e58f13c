package r;

/** Stand-in for Compose's ColumnKt (obfuscated name): a is columnMeasurePolicy. */
public final class r_2 {
    private r_2() {
    }

    public static p0.u_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new p0.u_2(p0.u_2.COLUMN, arrangement, alignment);
    }
}
