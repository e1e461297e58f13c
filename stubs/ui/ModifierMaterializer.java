package ui;

import modifiers.ModifierChain;

/** Stand-in for Compose's materializeModifier (made-up name): the chain itself. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /**
     * Ignores composer; Compose's materializeModifier also expands composed modifiers.
     */
    public static ModifierChain materialize(Object composer, Object modifier) {
        return ModifierChain.of(modifier);
    }
}
