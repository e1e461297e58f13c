package androidx.compose.ui.draw;

import modifiers.ModifierChain;

/**
 * Stand-in for Compose's DrawModifierKt (obfuscated name): a is drawBehind (a background drawable
 * that draws through a drawing.DrawScope).
 */
public final class a_2 {
    private a_2() {
    }

    public static ModifierChain a(Object modifier, Object onDraw) {
        // Setting the view's background replaces any earlier one, while Compose's drawBehind
        // stacks with other draw modifiers.
        return ModifierChain.with(modifier,
                (ModifierChain.ViewSetup) view -> view.setBackground(
                        drawing.DrawScope.behind(onDraw, view.getResources().getDisplayMetrics().density)));
    }
}
