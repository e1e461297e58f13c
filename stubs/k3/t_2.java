package k3;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections.EmptyList under a shrunk name: d is Kotlin's empty list itself.
 */
public final class t_2 {
    public static final List d = CollectionsKt.emptyList();

    private t_2() {
    }
}
