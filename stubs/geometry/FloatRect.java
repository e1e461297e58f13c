package geometry;

/** Stand-in for Compose's Size accessors under the name the rect helpers use. */
public final class FloatRect {
    private FloatRect() {
    }

    public static float width(long packedSize) {
        return Size.width(packedSize);
    }

    public static float height(long packedSize) {
        return Size.height(packedSize);
    }
}
