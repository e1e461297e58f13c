package app.melrovik.ui4;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Stand-in for Compose's computeSizeForDefaultText: the size of one line of placeholder text in
 * the style, measured with an android Paint; width in the high 32 bits, height in the low 32.
 */
public final class TextSizes {
    private TextSizes() {
    }

    public static long defaultSize(text.TextStyleValues style, metrics.ScreenDensity density, Typeface typeface) {
        float sp = D.Widgets.sp(style.fontSize);
        Paint paint = new Paint();
        if (!Float.isNaN(sp)) paint.setTextSize(sp * density.fontScale * density.density);
        paint.setTypeface(typeface);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // One "H" is measured in this stub, while Compose's computeSizeForDefaultText measures a
        // run of ten.
        long width = (long) Math.ceil(paint.measureText("H"));
        long height = metrics.descent - metrics.ascent;
        return (width << 32) | (height & 0xffffffffL);
    }
}
