package layout;

import android.view.Gravity;

/** Stand-in for Compose's Arrangement object (made-up name). */
public final class Arrangement {
    public static final r.f_2 start = r.j_2.a;
    public static final r.f_2 top = r.j_2.c;
    public static final r.f_2 TOP = r.j_2.c;
    public static final r.f_2 center = new r.f_2(0, Gravity.CENTER);

    private Arrangement() {
    }
}
