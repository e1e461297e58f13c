package r;

import android.view.Gravity;

/**
 * Stand-in for Compose's Arrangement (obfuscated name; constructed, it is spacedBy(dp)): the one
 * class behind every arrangement name, holding the gap between children in dp and the gravity
 * of the children along the main axis.
 */
public class f_2 implements b_2, g_2, layouts.HorizontalArrangement, layout.VerticalArrangement {
    public final float spacing;
    public final int gravity;

    public f_2(float spacing) {
        this(spacing, Gravity.NO_GRAVITY);
    }

    public f_2(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }
}
