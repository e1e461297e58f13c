package f0;

import android.graphics.Path;

/**
 * Stand-in for Compose's vector PathNode: one drawing command of an icon path. Nodes are replayed
 * onto an Android Path; cursor holds the current point and the start of the current sub-path.
 */
public abstract class PathNode {
    /** Adds this command to path; cursor is {x, y, startX, startY} and is kept up to date. */
    public abstract void addTo(Path path, float[] cursor);

    /**
     * The node of a path-data entry: a PathNode, or a PathBuilder (G.m0_2) record {SVG command
     * letter, float[] arguments} (lower case relative).
     */
    public static PathNode of(Object entry) {
        if (entry instanceof PathNode) {
            return (PathNode) entry;
        }
        Object[] record = (Object[]) entry;
        char command = (Character) record[0];
        float[] a = (float[]) record[1];
        boolean relative = Character.isLowerCase(command);
        switch (Character.toUpperCase(command)) {
            case 'M':
                return relative ? new v_2(a[0], a[1]) : new n_2(a[0], a[1]);
            case 'L':
                return relative ? new u_2(a[0], a[1]) : new m_2(a[0], a[1]);
            case 'H':
                return new Line(a[0], Float.NaN, relative);
            case 'V':
                return new Line(Float.NaN, a[0], relative);
            case 'C':
                return new Curve(a[0], a[1], a[2], a[3], a[4], a[5], relative);
            case 'Z':
                return j_2.c;
            default:
                throw new IllegalArgumentException("path command " + command);
        }
    }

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
