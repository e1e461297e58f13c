package widgets;

/** Stand-in for Compose's Typography: the text styles of the theme (title: 22 sp). */
public abstract class TypographyStyles {
    public final text.TextStyleValues title;

    protected TypographyStyles(text.TextStyleValues title) {
        this.title = title;
    }
}
