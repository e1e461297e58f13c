package y0;

/** Stand-in for Compose's SemanticsProperties: the keys the merged code sets and reads. */
public final class n_2 {
    public static final q_2 a = new q_2("ContentDescription");
    public static final q_2 p = new q_2("VerticalScrollAxisRange");
    public static final q_2 A = new q_2("Selected");
    public static final q_2 B = new q_2("ToggleableState");

    private n_2() {
    }
}
