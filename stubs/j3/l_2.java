package j3;

/**
 * Stands in for kotlin.Triple under its shrunk name (first is d, second e, third f).
 */
public final class l_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    public l_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }
}
