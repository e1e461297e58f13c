package geometry;

/** Stand-in for Compose's Size accessors: width and height packed like an offset. */
public final class Size {
    private Size() {
    }

    public static float width(long packed) {
        return PackedOffset.x(packed);
    }

    public static float height(long packed) {
        return PackedOffset.y(packed);
    }
}
