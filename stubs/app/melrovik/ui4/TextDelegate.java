package app.melrovik.ui4;

import android.graphics.Typeface;

/** Stand-in for Compose's TextDelegate: the style, density and font of a text field's text. */
public final class TextDelegate {
    public final text.TextStyleValues textStyle;
    public final metrics.ScreenDensity density;
    public final Typeface fontResolver;

    public TextDelegate(text.TextStyleValues textStyle, metrics.ScreenDensity density, Typeface fontResolver) {
        this.textStyle = textStyle;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
