package G0;

import text.AnnotatedText;

/** Stand-in for Compose's TextFieldValue under its shrunk name: input.TextInputValue, selection also as b. */
public final class x_2 extends input.TextInputValue {
    public x_2(AnnotatedText text, long selection) {
        super(text, selection);
    }

    public long getB() {
        return selection;
    }
}
