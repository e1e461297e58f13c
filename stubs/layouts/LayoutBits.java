package layouts;

import android.view.View;
import modifiers.ModifierChain;
import runtime.UiRuntime;

/** Stand-in for Compose's Spacer and WindowInsetsPadding (made-up name). */
public final class LayoutBits {
    private LayoutBits() {
    }

    /** Spacer: an empty view sized by the modifier. */
    public static void spacer(Object composer, Object modifier) {
        UiRuntime.emit(composer, new View(UiRuntime.context(composer)), modifier);
    }

    /** safeDrawingPadding: the stand-in activity draws inside the system bars already. */
    public static ModifierChain safePadding(Object modifier) {
        // No padding is added, while Compose pads by the safe-drawing insets.
        return ModifierChain.of(modifier);
    }
}
