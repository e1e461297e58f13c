package Z;

/** Stand-in for Compose's graphics Matrix: the 4x4 values in a float array. */
public final class B {
    public final float[] a;

    public B(float[] values) {
        this.a = values;
    }
}
