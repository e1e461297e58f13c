package app.melrovik.flow;

import modifiers.ModifierChain;

/** Stand-in for Compose's ComposedModifierKt (made-up name): materialize gives the chain itself. */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static ModifierChain materialize(Object composer, Object modifier) {
        return ModifierChain.of(modifier);
    }
}
