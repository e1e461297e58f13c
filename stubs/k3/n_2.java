package k3;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a shrunk name.
 */
public final class n_2 {
    private n_2() {
    }

    /** The size of a collection, 10 for any other iterable. */
    public static int X(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
