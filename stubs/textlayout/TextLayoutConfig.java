package textlayout;

import android.text.TextDirectionHeuristics;

/** Stand-in for the defaults of Compose's TextLayout: first-strong, left to right. */
public final class TextLayoutConfig {
    public static final TextDirection defaultDirection = new TextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR);

    private TextLayoutConfig() {
    }
}
