package Z;

import android.graphics.Rect;

/**
 * Stand-in for Compose graphics top-level helpers: Color(Long), RectangleShape and
 * IntRect.toAndroidRect().
 */
public final class H_2 {
    /** RectangleShape. */
    public static final shapes.RoundedShape a_3 = new shapes.RoundedShape(0f);

    private H_2() {
    }

    /** Color(0xAARRGGBB): the low 32 bits are the ARGB value. */
    public static long d(long argb) {
        return s_2.pack((int) argb);
    }

    /** IntRect.toAndroidRect(). */
    public static Rect s(M0.i_2 rect) {
        return new Rect(rect.a, rect.b, rect.c, rect.d);
    }
}
