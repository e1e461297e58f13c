package shapes;

import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for Compose's Shape / RoundedCornerShape: a rectangle whose corners are rounded by
 * cornerDp (0 is RectangleShape). background() and clip() turn it into a GradientDrawable.
 */
public class RoundedShape implements drawing.ColorTint {
    public final float cornerDp;

    public RoundedShape(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    /** A drawable of this shape filled with the ARGB colour, for a view of the given density. */
    public GradientDrawable drawable(int argb, float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(argb);
        drawable.setCornerRadius(cornerDp * density);
        return drawable;
    }
}
