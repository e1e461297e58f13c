package k3;

import kotlin.collections.AbstractList;

/**
 * Stands in for kotlin.collections.AbstractList under a shrunk name: a is its size.
 */
public abstract class b_2<E> extends AbstractList<E> {
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
