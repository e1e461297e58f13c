package r;

/** Stand-in for Compose's Arrangement object (obfuscated name): a Start, c Top. */
public final class j_2 {
    public static final f_2 a = new f_2(0);
    public static final f_2 c = new f_2(0);

    private j_2() {
    }
}
