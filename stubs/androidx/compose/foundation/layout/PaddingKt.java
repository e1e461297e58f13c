package androidx.compose.foundation.layout;

import modifiers.ModifierChain;

/** Stand-in for Compose's PaddingKt (Modifier.padding). */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static ModifierChain padding(Object modifier, float all) {
        return b_2.d(modifier, all);
    }
}
