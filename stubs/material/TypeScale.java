package material;

/** Stand-in for Compose's Typography under this name; the one class behind widgets.TypographyStyles. */
public class TypeScale extends widgets.TypographyStyles {
    public TypeScale(text.TextStyleValues title) {
        super(title);
    }
}
