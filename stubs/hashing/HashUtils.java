package hashing;

/**
 * The outlined hash step for an int field (C1.a_2) under a made-up name; hands on to C1.a_2.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixInt(int value, int hash, int factor) {
        return C1.a_2.mixInt(value, hash, factor);
    }
}
