package geometry;

/**
 * Stand-in for Compose's Offset accessors: an offset is two floats packed in a long, x's raw bits
 * in the high 32 bits and y's in the low 32.
 */
public final class PackedOffset {
    private PackedOffset() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
