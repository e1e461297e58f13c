package C3;

import kotlin.ranges.IntProgression;

/**
 * Stands in for kotlin.ranges.IntProgression under a shrunk name; it is Kotlin's progression, with
 * the iterator under its shrunk name (C3.c_2).
 */
public class d_2 extends IntProgression {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public c_2 iterator() {
        return new c_2(super.iterator());
    }
}
