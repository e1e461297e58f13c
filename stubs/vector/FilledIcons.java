package vector;

/** Stand-in for Compose's icon defaults: the default path fill type (f0.G_2.a, NonZero). */
public final class FilledIcons {
    public static final int defaultFillType = f0.G_2.a;

    private FilledIcons() {
    }
}
