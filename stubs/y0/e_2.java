package y0;

/** Stand-in for Compose's Role (boxed): the role's number. */
public final class e_2 {
    public final int a;

    public e_2(int value) {
        this.a = value;
    }
}
