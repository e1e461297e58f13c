package f0;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's ImageVector: a named icon of filled paths in a viewport. drawable()
 * gives an Android Drawable that draws it scaled to its bounds in one tint colour.
 */
public abstract class f_2 extends icons.VectorIcon {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<FilledPath> paths;

    protected f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                  List<FilledPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = new ArrayList<>(paths);
    }

    /** A drawable of this icon in the ARGB tint, its intrinsic size the default size at density. */
    public Drawable drawable(int tintArgb, float density) {
        // All paths go into one Path, so where a later path winds opposite to an earlier one, the
        // non-zero fill leaves a hole; Compose draws each path of an ImageVector on its own, so
        // both would paint there.
        Path path = new Path();
        for (FilledPath filled : paths) {
            float[] cursor = new float[4];
            for (PathNode node : filled.nodes) {
                node.addTo(path, cursor);
            }
        }
        return new IconDrawable(path, viewportWidth, viewportHeight, tintArgb,
                Math.round(defaultWidth * density), Math.round(defaultHeight * density));
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }

    /** One path of the icon (drawn in the tint, not its own fill colour). */
    public static final class FilledPath {
        public final List<PathNode> nodes;

        public FilledPath(List<PathNode> nodes) {
            this.nodes = nodes;
        }
    }

    static final class IconDrawable extends Drawable {
        private final Path path;
        private final float viewportWidth;
        private final float viewportHeight;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int width;
        private final int height;

        IconDrawable(Path path, float viewportWidth, float viewportHeight, int tintArgb, int width, int height) {
            this.path = path;
            this.width = width;
            this.height = height;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            // Every path gets this one tint, whereas Compose fills each path with its own brush
            // and alpha.
            paint.setColor(tintArgb);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight);
            canvas.drawPath(path, paint);
            canvas.restoreToCount(save);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
