package androidx.compose.ui.graphics;

import modifiers.ModifierChain;

/** Stand-in for Compose's GraphicsLayerModifierKt (obfuscated name): b is graphicsLayer (kept, not drawn). */
public final class a_2 {
    private a_2() {
    }

    public static ModifierChain b(Object modifier, float scaleX, float scaleY, float alpha, Object shape, boolean clip, int mask) {
        return ModifierChain.with(modifier, shape);
    }
}
