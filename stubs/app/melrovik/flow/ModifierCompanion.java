package app.melrovik.flow;

/** Stand-in for Compose's Modifier.Companion (made-up name): the empty modifier. */
public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = ui.EmptyModifier.INSTANCE;
}
