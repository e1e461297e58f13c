package graphics;

/** Stand-in for Compose's boxed Color under this name; the same object as Z.s_2. */
public class BoxedColor extends Z.s_2 {
    public static final long BLACK = Z.s_2.b;

    public final long value;

    public BoxedColor(long value) {
        super(value);
        this.value = value;
    }
}
