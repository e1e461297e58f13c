package r;

/** Stand-in for Compose's RowKt (obfuscated name): a is rowMeasurePolicy. */
public final class K_2 {
    private K_2() {
    }

    public static p0.u_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new p0.u_2(p0.u_2.ROW, arrangement, alignment);
    }
}
