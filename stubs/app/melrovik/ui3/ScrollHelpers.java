package app.melrovik.ui3;

import modifiers.ModifierChain;
import runtime.ComposeHelpersKt;
import runtime.IntHolder;
import runtime.UiComposer;

/**
 * Stand-in for Compose's scroll modifier and state (made-up name): verticalScroll adds the
 * ModifierChain scroll element, so the view scrolls vertically (in the ScrollView the composer
 * keeps for that place, so the position survives a pass); rememberScrollState is the remembered
 * scroll position, kept at the ScrollView's.
 */
public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    public static ModifierChain verticalScroll(Object modifier, IntHolder state) {
        return ModifierChain.with(modifier, new ModifierChain.Scroll(state));
    }

    public static IntHolder rememberScrollState(UiComposer composer) {
        composer.startReplaceGroup(1849434622);
        // The position lives only in this slot, so it is lost when the activity is recreated,
        // unlike rememberScrollState, which saves it.
        Object state = composer.nextSlot();
        if (state == runtime.ComposerEmpty.value) {
            state = ComposeHelpersKt.createIntState(0);
            composer.updateRememberedValue(state);
        }
        composer.endGroup(false);
        return (IntHolder) state;
    }
}
