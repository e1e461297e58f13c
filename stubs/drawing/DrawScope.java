package drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Compose's DrawScope: draws on an Android Canvas of the given size in px. Sizes and
 * offsets are packed float pairs (x or width in the high 32 bits); colours are packed Colors.
 * Arcs of the gauge start at 135 degrees (clockwise from 3 o'clock). behind(onDraw) is a drawable
 * that runs onDraw (a function of the DrawScope) over its bounds, for drawBehind.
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
        // The start is always 135 degrees and useCenter always false in this stub, whereas
        // Compose's drawArc takes both from the caller.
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

    /** A drawable whose drawing is onDraw's, called with a DrawScope of its bounds. */
    public static Drawable behind(Object onDraw, float density) {
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                android.graphics.Rect bounds = getBounds();
                int save = canvas.save();
                canvas.translate(bounds.left, bounds.top);
                runtime.UiRuntime.call(onDraw, new DrawScope(canvas, density, bounds.width(), bounds.height()));
                canvas.restoreToCount(save);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
