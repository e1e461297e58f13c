package layouts;

/** Stand-in for Compose's Arrangement object (made-up name). */
public final class Arrangements {
    public static final r.f_2 start = r.j_2.a;
    public static final r.f_2 top = r.j_2.c;

    private Arrangements() {
    }
}
