package app.melrovik.flow;

/** Stand-in for Compose's Modifier (made-up name); modifiers.ModifierChain is the one class. */
public interface Modifier extends S.o_2 {
}
