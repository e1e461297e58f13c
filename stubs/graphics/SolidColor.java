package graphics;

/** Stand-in for Compose's SolidColor brush under this name; the same object as Z.N_2. */
public class SolidColor extends Z.N_2 {
    public SolidColor(long color) {
        super(color);
    }
}
