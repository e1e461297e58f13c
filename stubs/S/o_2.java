package S;

import modifiers.ModifierChain;

/** Stand-in for Compose's Modifier (obfuscated name); modifiers.ModifierChain is the one class. */
public interface o_2 {
    ModifierChain then(o_2 other);
}
