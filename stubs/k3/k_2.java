package k3;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Stands in for kotlin.collections.ArraysKt.asList under a shrunk name.
 */
public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> J(T[] array) {
        return ArraysKt.asList(array);
    }
}
