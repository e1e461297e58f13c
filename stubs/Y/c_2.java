package Y;

/** Stand-in for Compose's Offset (boxed form): the packed long of geometry.PackedOffset. */
public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** Offset.y of a packed offset. */
    public static float e(long packed) {
        return geometry.PackedOffset.y(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + geometry.PackedOffset.x(a) + ", " + geometry.PackedOffset.y(a) + ")";
    }
}
