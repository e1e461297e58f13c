package C3;

/**
 * Stands in for kotlin.ranges.IntRange under a shrunk name: the progression first..last, step 1.
 */
public class b_2 extends d_2 {
    public b_2(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
