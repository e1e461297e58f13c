package f0;

import android.graphics.Path;

/** Stand-in for Compose's PathNode.RelativeLineTo. */
public class u_2 extends PathNode {
    /**
     * Compared by identity, unlike Compose's data-class RelativeLineTo, which compares dx and dy.
     */
    public final float a;
    public final float b;

    public u_2(float dx, float dy) {
        this.a = dx;
        this.b = dy;
    }

    @Override
    public void addTo(Path path, float[] cursor) {
        lineTo(path, cursor, cursor[0] + a, cursor[1] + b);
    }
}
