package y0;

/**
 * Stand-in for Compose's SemanticsPropertiesKt delegated-property table; the two-argument setter
 * (q_2.a) never reads an entry, so the slots stay empty.
 */
public final class p_2 {
    public static final D3.d_2[] a = new D3.d_2[23];

    private p_2() {
    }
}
