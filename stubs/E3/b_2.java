package E3;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Stands in for the iterator of kotlin.collections.AbstractList (AbstractList.IteratorImpl) under
 * a shrunk name: walks the list by index.
 */
public final class b_2<E> implements Iterator<E> {
    private final List<E> list;
    private int index;

    public b_2(List<E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
