package androidx.compose.foundation.layout;

import modifiers.ModifierChain;

/** Stand-in for Compose's PaddingKt (obfuscated name). */
public final class b_2 {
    private b_2() {
    }

    /** padding(all). */
    public static ModifierChain d(Object modifier, float all) {
        return ModifierChain.with(modifier, new ModifierChain.Padding(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain e(Object modifier, float horizontal, float vertical) {
        return ModifierChain.with(modifier, new ModifierChain.Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding(start, top, end, bottom). */
    public static ModifierChain g(Object modifier, float start, float top, float end, float bottom) {
        // Negative sides pass unchecked in this stub, while Compose's padding rejects them with an
        // exception.
        return ModifierChain.with(modifier, new ModifierChain.Padding(start, top, end, bottom));
    }

    /** padding(start, top, end) with defaults: bit i of mask set leaves side i at 0. */
    public static ModifierChain h(Object modifier, float start, float top, float end, int mask) {
        return g(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, 0);
    }
}
