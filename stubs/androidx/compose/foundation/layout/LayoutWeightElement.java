package androidx.compose.foundation.layout;

import modifiers.ModifierChain;

/** Stand-in for Compose's LayoutWeightElement (weight in a row or column): a one-element chain. */
public class LayoutWeightElement extends ModifierChain {
    public LayoutWeightElement(float weight, boolean fill) {
        // fill is dropped in this stub, while Compose lets a child with fill false take less than
        // its share.
        super(new ModifierChain.Weight(weight));
    }
}
