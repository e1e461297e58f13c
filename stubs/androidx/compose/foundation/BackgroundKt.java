package androidx.compose.foundation;

import modifiers.ModifierChain;

/** Stand-in for Compose's BackgroundKt (Modifier.background). */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static ModifierChain background(Object modifier, long color, Object shape) {
        return a_2.a(modifier, color, shape);
    }
}
