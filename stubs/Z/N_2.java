package Z;

/** Stand-in for Compose's SolidColor brush (one packed colour), as a type: icons are drawn in their tint. */
public class N_2 {
    /**
     * The colour is dropped in this stub, unlike Compose's SolidColor, which keeps it as its
     * value.
     */
    public N_2(long color) {
    }
}
