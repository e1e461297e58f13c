package f0;

import android.graphics.Path;

/**
 * Stand-in for Compose's vector PathNode: one drawing command of an icon path. Nodes are replayed
 * onto an Android Path; cursor holds the current point and the start of the current sub-path.
 */
public abstract class PathNode {
    /** Adds this command to path; cursor is {x, y, startX, startY} and is kept up to date. */
    public abstract void addTo(Path path, float[] cursor);

    static void moveTo(Path path, float[] cursor, float x, float y) {
        path.moveTo(x, y);
        cursor[0] = x;
        cursor[1] = y;
        cursor[2] = x;
        cursor[3] = y;
    }

    static void lineTo(Path path, float[] cursor, float x, float y) {
        path.lineTo(x, y);
        cursor[0] = x;
        cursor[1] = y;
    }

    /** Horizontal (x set) or vertical (y set) line, absolute or relative; the other is NaN. */
    public static final class Line extends PathNode {
        final float x;
        final float y;
        final boolean relative;

        public Line(float x, float y, boolean relative) {
            this.x = x;
            this.y = y;
            this.relative = relative;
        }

        @Override
        public void addTo(Path path, float[] cursor) {
            float nx = Float.isNaN(x) ? cursor[0] : relative ? cursor[0] + x : x;
            float ny = Float.isNaN(y) ? cursor[1] : relative ? cursor[1] + y : y;
            lineTo(path, cursor, nx, ny);
        }
    }

    /** Cubic curve through two control points to an end point, absolute or relative. */
    public static final class Curve extends PathNode {
        final float[] points;
        final boolean relative;

        public Curve(float x1, float y1, float x2, float y2, float x3, float y3, boolean relative) {
            this.points = new float[]{x1, y1, x2, y2, x3, y3};
            this.relative = relative;
        }

        @Override
        public void addTo(Path path, float[] cursor) {
            float dx = relative ? cursor[0] : 0f;
            float dy = relative ? cursor[1] : 0f;
            float[] p = points;
            path.cubicTo(p[0] + dx, p[1] + dy, p[2] + dx, p[3] + dy, p[4] + dx, p[5] + dy);
            cursor[0] = p[4] + dx;
            cursor[1] = p[5] + dy;
        }
    }
}
