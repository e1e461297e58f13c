package graphics;

/** Stand-in for Compose's basic shapes: the default shape is RectangleShape. */
public final class BasicShapes {
    public static final shapes.RoundedShape defaultShape = Z.H_2.a_3;

    private BasicShapes() {
    }
}
