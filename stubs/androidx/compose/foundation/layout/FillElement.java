package androidx.compose.foundation.layout;

import modifiers.ModifierChain;

/** Stand-in for Compose's FillElement (fillMaxWidth/Height/Size): a one-element modifier chain. */
public class FillElement extends ModifierChain {
    public FillElement(boolean width, boolean height) {
        super(new ModifierChain.Fill(width, height));
    }
}
