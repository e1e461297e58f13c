package androidx.compose.foundation.layout;

import modifiers.ModifierChain;

/** Stand-in for Compose's SizeKt (obfuscated name). */
public final class c_2 {
    /** fillMaxHeight(). */
    public static final FillElement b = new FillElement(false, true);
    /** fillMaxWidth(). */
    public static final FillElement c = new FillElement(true, false);

    private c_2() {
    }

    /** fillMaxWidth(fraction): the stand-in fills the width. */
    public static ModifierChain c(Object modifier, float fraction) {
        // fraction is ignored: Compose's fillMaxWidth(0.5f) fills half the width, this fills all
        // of it.
        return ModifierChain.with(modifier, new ModifierChain.Fill(true, false));
    }

    /** height. */
    public static ModifierChain e(Object modifier, float height) {
        return ModifierChain.with(modifier, new ModifierChain.Size(Float.NaN, height));
    }

    /** size. */
    public static ModifierChain k(Object modifier, float size) {
        return ModifierChain.with(modifier, new ModifierChain.Size(size, size));
    }

    /** width. */
    public static ModifierChain n(Object modifier, float width) {
        return ModifierChain.with(modifier, new ModifierChain.Size(width, Float.NaN));
    }
}
