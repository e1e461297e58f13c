package input;

import text.AnnotatedText;

/** Stand-in for Compose's TextFieldValue: the text and the packed selection range (see text.TextRangeUtils). */
public class TextInputValue {
    public final AnnotatedText text;
    public final long selection;

    public TextInputValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
