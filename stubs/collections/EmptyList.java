package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections.EmptyList under a made-up name: INSTANCE is Kotlin's empty list
 * itself (the same object as k3.t_2.d).
 */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
