package f0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's ImageVector.Builder: name, default size in dp, viewport and filled paths.
 * mask marks constructor arguments left at their defaults (tint, blend mode, auto-mirror).
 */
public class e_2 {
    final String name;
    final float defaultWidth;
    final float defaultHeight;
    final float viewportWidth;
    final float viewportHeight;
    final List<f_2.FilledPath> paths = new ArrayList<>();

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** addPath(pathData = nodes, fill = fill). */
    public static e_2 a(e_2 builder, List nodes, Z.N_2 fill) {
        ArrayList<PathNode> pathNodes = new ArrayList<>(nodes.size());
        for (Object entry : nodes) {
            pathNodes.add(PathNode.of(entry));
        }
        builder.paths.add(new f_2.FilledPath(pathNodes));
        return builder;
    }

    /** build(). */
    public f_2 b() {
        return new vector.ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths);
    }
}
