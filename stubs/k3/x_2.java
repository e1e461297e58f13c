package k3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stands in for kotlin.collections.MapsKt.mapOf under a shrunk name, for pairs under their shrunk
 * name (j3.g_2).
 */
public final class x_2 {
    private x_2() {
    }

    /** mapOf(vararg pairs). */
    public static Map n0(j3.g_2... pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].d, pairs[i].e);
        }
        return MapsKt.mapOf(kotlinPairs);
    }
}
