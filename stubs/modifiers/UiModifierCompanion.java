package modifiers;

/** Stand-in for Compose's Modifier.Companion (made-up name): the empty modifier. */
public interface UiModifierCompanion extends UiModifier {
    UiModifierCompanion instance = ui.EmptyModifier.INSTANCE;
}
