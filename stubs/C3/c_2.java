package C3;

import kotlin.collections.IntIterator;

/**
 * Stands in for kotlin.ranges.IntProgressionIterator under a shrunk name: it hands on to Kotlin's
 * own iterator of the progression; f is hasNext (kept current after each step), a is nextInt.
 */
public final class c_2 extends IntIterator {
    private final IntIterator iterator;
    public boolean f;

    public c_2(IntIterator iterator) {
        this.iterator = iterator;
        this.f = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        f = iterator.hasNext();
        return value;
    }

    public int a() {
        return nextInt();
    }
}
