package k3;

import java.util.ArrayDeque;

/**
 * Stands in for kotlin.collections.ArrayDeque under a shrunk name (Kotlin's class is final, so the
 * work goes to java.util.ArrayDeque).
 */
public final class j_2<E> extends ArrayDeque<E> {
    public j_2() {
        super();
    }
}
