package k3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stands in for kotlin.collections.MapsKt under a shrunk name.
 */
public final class x_2 {
    private x_2() {
    }

    /** mapCapacity(expectedSize). */
    public static int m0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> n0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
