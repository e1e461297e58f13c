package shapes;

/** Stand-in for Compose's RoundedCornerShape(size: Dp) factory. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape of(float cornerDp) {
        return new RoundedShape(cornerDp);
    }
}
