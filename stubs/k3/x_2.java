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

    /** mapOf(vararg pairs) for pairs under their shrunk name (j3.g_2). */
    public static Map n0(j3.g_2... pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].d, pairs[i].e);
        }
        return MapsKt.mapOf(kotlinPairs);
    }
}
