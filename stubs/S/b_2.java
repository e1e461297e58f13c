package S;

import android.view.Gravity;

/**
 * Stand-in for Compose's Alignment and its companion constants (obfuscated name): the one class
 * behind every alignment name, holding the android.view.Gravity bits it stands for.
 */
public class b_2 implements e_2, f_2, app.melrovik.flow.HorizontalAlignment, modifiers.VerticalAlignment {
    /** TopStart. */
    public static final b_2 d = new b_2(Gravity.TOP | Gravity.START);
    /** Center. */
    public static final b_2 h = new b_2(Gravity.CENTER);
    /** Top. */
    public static final b_2 m = new b_2(Gravity.TOP);
    /** CenterVertically. */
    public static final b_2 n = new b_2(Gravity.CENTER_VERTICAL);
    /** Start. */
    public static final b_2 o = new b_2(Gravity.START);
    /** CenterHorizontally. */
    public static final b_2 p = new b_2(Gravity.CENTER_HORIZONTAL);

    public final int gravity;

    public b_2(int gravity) {
        this.gravity = gravity;
    }

    public static int gravity(Object alignment) {
        return alignment instanceof b_2 ? ((b_2) alignment).gravity : Gravity.NO_GRAVITY;
    }
}
