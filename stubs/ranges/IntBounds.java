package ranges;

/**
 * Stands in for kotlin.ranges.IntRange under a made-up name: one class with C3.b_2. A range's step
 * is always 1; the caller passes it along with the bounds.
 */
public final class IntBounds extends C3.b_2 {
    public IntBounds(int first, int last, int step) {
        super(first, last);
    }
}
