package textlayout;

import text.AnnotatedText;

/** Stand-in for Compose's TextLayoutInput: the text that was laid out (a). */
public final class LayoutInput {
    public final AnnotatedText a;

    public LayoutInput(AnnotatedText text) {
        this.a = text;
    }
}
