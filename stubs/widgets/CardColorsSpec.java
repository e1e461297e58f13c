package widgets;

/** Stand-in for Compose's CardColors: the container and content colours of a card. */
public final class CardColorsSpec {
    public final long containerColor;
    public final long contentColor;

    public CardColorsSpec(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
