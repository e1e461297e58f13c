package r;

/** Stand-in for Compose's BoxKt (obfuscated name): e is maybeCachedBoxMeasurePolicy. */
public final class n_2 {
    private n_2() {
    }

    public static p0.u_2 e(Object alignment, boolean propagateMinConstraints) {
        return new p0.u_2(p0.u_2.BOX, null, alignment);
    }
}
