package support;

/**
 * Compose's outlined compound-key-hash update (C1.a_2.o) under a made-up name; hands on to it.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static void updateKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        C1.a_2.o(hash, composer, value, setter);
    }
}
