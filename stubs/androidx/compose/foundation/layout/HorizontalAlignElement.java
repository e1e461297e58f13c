package androidx.compose.foundation.layout;

import modifiers.ModifierChain;

/** Stand-in for Compose's HorizontalAlignElement (align in a column): a one-element chain. */
public class HorizontalAlignElement extends ModifierChain {
    public HorizontalAlignElement(Object alignment) {
        super(new ModifierChain.Align(S.b_2.gravity(alignment)));
    }
}
