package widgets;

/** Stand-in for Compose's LocalTypography: the theme's material.TypeScale (a 22 sp title by default). */
public final class LocalTypographyStyles {
    public static final runtime.LocalKey local = new runtime.LocalKey(() -> new material.TypeScale(
            new text.TextStyleValues(0L, D.Widgets.packSp(22f), null, null, 0L, 0, 0L, ~2)));

    private LocalTypographyStyles() {
    }
}
