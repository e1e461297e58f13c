package vector;

import java.util.List;

/** Stand-in for Compose's ImageVector under this name; the one class that f0.f_2 and icons.VectorIcon name. */
public class ImageVector extends f0.f_2 {
    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth,
                       float viewportHeight, List<f0.f_2.FilledPath> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths);
    }
}
