package Z;

/** Stand-in for Compose's SolidColor brush: one packed colour. */
public class N_2 {
    public final long a;

    public N_2(long color) {
        this.a = color;
    }
}
