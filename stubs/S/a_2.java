package S;

import modifiers.ModifierChain;

/** Stand-in for Compose's ComposedModifierKt (obfuscated name): c materializes a modifier. */
public final class a_2 {
    private a_2() {
    }

    public static ModifierChain c(Object composer, Object modifier) {
        return ModifierChain.of(modifier);
    }
}
