package font;

import android.graphics.Typeface;

/** Stand-in for Compose's FontFamily: the Android Typeface a text is drawn with. */
public final class FontSet {
    public static final FontSet SANS_SERIF = new FontSet(Typeface.SANS_SERIF);
    public static final FontSet SERIF = new FontSet(Typeface.SERIF);
    public static final FontSet MONOSPACE = new FontSet(Typeface.MONOSPACE);

    public final Typeface typeface;

    public FontSet(Typeface typeface) {
        this.typeface = typeface;
    }
}
