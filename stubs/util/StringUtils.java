package util;

/**
 * The outlined string and hash helpers of C1.a_2 under a made-up name; hands on to C1.a_2.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends value and end to builder and returns the text. */
    public static String appendAndFinish(StringBuilder builder, Object value, String end) {
        return C1.a_2.j(builder, value, end);
    }

    /** first + second + third. */
    public static String concat(String first, String second, String third) {
        return C1.a_2.f(C1.a_2.f(first, second), third);
    }

    public static int mixLong(int hash, int factor, long value) {
        return C1.a_2.b(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return C1.a_2.c(hash, factor, value);
    }
}
