package S;

/** Stand-in for Compose's Modifier (obfuscated name); modifiers.ModifierChain is the one class. */
public interface o_2 {
}
