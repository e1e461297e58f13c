package textlayout;

/** Stand-in for the defaults of Compose's TextLayout: its default text direction. */
public final class TextLayoutConfig {
    public static final TextDirection defaultDirection = new TextDirection();

    private TextLayoutConfig() {
    }
}
