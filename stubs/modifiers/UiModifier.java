package modifiers;

/** Stand-in for Compose's Modifier (made-up name); ModifierChain is the one class. */
public interface UiModifier extends app.melrovik.flow.Modifier {
}
