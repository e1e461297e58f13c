package androidx.compose.ui.draw;

import modifiers.ModifierChain;

/** Stand-in for Compose's DrawModifierKt (obfuscated name): a is drawBehind (kept, not drawn). */
public final class a_2 {
    private a_2() {
    }

    public static ModifierChain a(Object modifier, Object onDraw) {
        return ModifierChain.with(modifier, onDraw);
    }
}
