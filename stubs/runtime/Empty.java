package runtime;

/** Stand-in for Compose's Composer.Empty marker and structural policy type (made-up name). */
public class Empty extends G.U_2 {
    public static final Empty policy = (Empty) G.U_2.i;
}
