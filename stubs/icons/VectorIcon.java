package icons;

/** Stand-in for Compose's ImageVector under this name; every instance is an f0.f_2 / vector.ImageVector. */
public abstract class VectorIcon {
}
