package androidx.compose.foundation.layout;

import modifiers.ModifierChain;

/** Stand-in for Compose's SizeKt (Modifier.size, width, fillMaxWidth). */
public final class SizeKt {
    private SizeKt() {
    }

    public static ModifierChain size(Object modifier, float size) {
        return c_2.k(modifier, size);
    }

    public static ModifierChain size(Object modifier, float width, float height) {
        return ModifierChain.with(modifier, new ModifierChain.Size(width, height));
    }

    public static ModifierChain width(Object modifier, float width) {
        return c_2.n(modifier, width);
    }

    /**
     * The fraction is dropped (c_2.c fills the whole width), unlike Compose.
     */
    public static ModifierChain fillMaxWidth(Object modifier, float fraction) {
        return c_2.c(modifier, fraction);
    }
}
