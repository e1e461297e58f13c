package vector;

import java.util.List;

/** Stand-in for Compose's ImageVector.Builder under this name; the same builder as f0.e_2. */
public class ImageBuilder extends f0.e_2 {
    public ImageBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
                        float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                mask);
    }

    /**
     * Unlike Compose's addPath, takes no fill type, stroke or alphas.
     */
    public static ImageBuilder addPath(ImageBuilder builder, List nodes, Z.N_2 fill) {
        f0.e_2.a(builder, nodes, fill);
        return builder;
    }

    public ImageVector build() {
        return (ImageVector) b();
    }
}
