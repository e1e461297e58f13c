package f0;

import android.graphics.Path;

/** Stand-in for Compose's PathNode.Close; c is the instance. */
public class j_2 extends PathNode {
    public static final j_2 c = new j_2();

    @Override
    public void addTo(Path path, float[] cursor) {
        path.close();
        cursor[0] = cursor[2];
        cursor[1] = cursor[3];
    }
}
