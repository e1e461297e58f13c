package common;

/**
 * Outlined helpers under a made-up name: the string building and compound-key-hash update of
 * C1.a_2 (handed on to it) and the packing of a Compose Size.
 */
public final class Helpers {
    private Helpers() {
    }

    /** text + value. */
    public static String appendInt(String text, int value) {
        return C1.a_2.f(text, String.valueOf(value));
    }

    /** first + start + second + end. */
    public static String appendRange(int start, int end, String first, String second) {
        return C1.a_2.f(C1.a_2.f(first, String.valueOf(start)), C1.a_2.f(second, String.valueOf(end)));
    }

    /** Appends value and end to builder and returns the text. */
    public static String appendClosing(StringBuilder builder, String value, String end) {
        return C1.a_2.j(builder, value, end);
    }

    /** text + suffix. */
    public static String appendSuffix(String text, String suffix) {
        return C1.a_2.f(text, suffix);
    }

    public static void updateCompositeKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        C1.a_2.o(hash, composer, value, setter);
    }

    /** A Compose Size packed into a long: width's float bits high, height's low. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
