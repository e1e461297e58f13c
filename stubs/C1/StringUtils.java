package C1;

/**
 * The outlined helpers of C1.a_2 under a made-up name; hands on to C1.a_2.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static int b(int hash, int factor, long value) {
        return a_2.b(hash, factor, value);
    }
}
