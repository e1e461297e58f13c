package p0;

/** Stand-in for Compose's LayoutCoordinates: whether attached (u) and the transform to screen (w). */
public interface n_2 {
    boolean u();

    void w(float[] matrix);
}
