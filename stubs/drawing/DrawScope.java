package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stand-in for Compose's DrawScope: draws on an Android Canvas of the given size in px. Sizes and
 * offsets are packed float pairs (x or width in the high 32 bits); colours are packed Colors.
 * Arcs of the gauge start at 135 degrees (clockwise from 3 o'clock).
 */
public class DrawScope {
    public static final float ARC_START = 135f;

    public final Canvas canvas;
    public final float density;
    public final float width;
    public final float height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, float density, float width, float height) {
        this.canvas = canvas;
        this.density = density;
        this.width = width;
        this.height = height;
    }

    /** Dp to px. */
    public float toPx(float dp) {
        return dp * density;
    }

    /** The drawing area as a packed Size. */
    public long getSize() {
        return geometry.PackedOffset.pack(width, height);
    }

    public void drawArc(long color, float sweepAngle, long topLeft, long size, Stroke style) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Z.s_2.toArgb(color));
        style.applyTo(paint);
        float left = geometry.PackedOffset.x(topLeft);
        float top = geometry.PackedOffset.y(topLeft);
        RectF bounds = new RectF(left, top, left + geometry.Size.width(size), top + geometry.Size.height(size));
        canvas.drawArc(bounds, ARC_START, sweepAngle, false, paint);
    }

    public void drawLine(long color, long start, long end, float strokeWidth) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Z.s_2.toArgb(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(geometry.PackedOffset.x(start), geometry.PackedOffset.y(start),
                geometry.PackedOffset.x(end), geometry.PackedOffset.y(end), paint);
    }
}
