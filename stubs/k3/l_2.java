package k3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin.collections.CollectionsKt's iterable operations under a shrunk name.
 */
public final class l_2 {
    private l_2() {
    }

    /** contains(element). */
    public static <T> boolean a0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct(). */
    public static <T> List<T> b0(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** firstOrNull(). */
    public static <T> T f0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * joinToString with Kotlin's default-argument mask: bit 0 separator, 1 prefix, 2 postfix,
     * 5 transform (bits 3 and 4, limit and truncated, always take their defaults).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String i0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** plus(elements). */
    public static <T> List<T> k0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** takeLast(n). */
    public static <T> List<T> m0(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toList(). */
    public static <T> List<T> o0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
