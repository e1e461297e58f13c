package geometry;

/** Stand-in for Compose's Rect under this name; the same object as Y.d_2. */
public class Range extends Y.d_2 {
    public Range(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
