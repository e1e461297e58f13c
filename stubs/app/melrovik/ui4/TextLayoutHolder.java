package app.melrovik.ui4;

/** Stand-in for Compose's TextLayoutResultProxy: the latest layout result of a text field. */
public final class TextLayoutHolder {
    public final textlayout.LayoutResult layoutResult;

    public TextLayoutHolder(textlayout.LayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
