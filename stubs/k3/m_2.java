package k3;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections.CollectionsKt's list builders under a shrunk name.
 */
public final class m_2 {
    private m_2() {
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> T(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(vararg elements). */
    @SafeVarargs
    public static <T> List<T> U(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
