package collections;

import java.util.List;

/**
 * Stands in for kotlin.collections.CollectionsKt.listOf(vararg) under a made-up name; hands on to
 * k3.m_2.T, its shrunk name.
 */
public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return k3.m_2.T(elements);
    }
}
