package x3;

/**
 * Stands in for the shrunk Kotlin helper that folds a String field into a data class hash code:
 * (hash + value.hashCode()) * factor.
 */
public final class h_2 {
    private h_2() {
    }

    public static int a(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
