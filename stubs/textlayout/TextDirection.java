package textlayout;

import android.text.TextDirectionHeuristic;

/** Stand-in for the text direction of Compose's TextLayout: an android TextDirectionHeuristic. */
public final class TextDirection {
    public final TextDirectionHeuristic heuristic;

    public TextDirection(TextDirectionHeuristic heuristic) {
        this.heuristic = heuristic;
    }
}
