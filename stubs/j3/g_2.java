package j3;

/**
 * Stands in for kotlin.Pair under its shrunk name (first is d, second is e).
 */
public final class g_2 {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
