package modifiers;

import S.b_2;

/** Stand-in for Compose's Alignment companion constants (made-up name); see S.b_2. */
public final class Alignments {
    public static final b_2 topStart = b_2.d;
    public static final b_2 center = b_2.h;
    public static final b_2 top = b_2.m;
    public static final b_2 centerVertically = b_2.n;
    public static final b_2 start = b_2.o;
    public static final b_2 centerHorizontally = b_2.p;

    private Alignments() {
    }
}
