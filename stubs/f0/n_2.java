package f0;

import android.graphics.Path;

/** Stand-in for Compose's PathNode.MoveTo. */
public class n_2 extends PathNode {
    /**
     * Compared by identity, unlike Compose's data-class MoveTo, which compares x and y.
     */
    public final float a;
    public final float b;

    public n_2(float x, float y) {
        this.a = x;
        this.b = y;
    }

    @Override
    public void addTo(Path path, float[] cursor) {
        moveTo(path, cursor, a, b);
    }
}
