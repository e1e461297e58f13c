package ui;

import modifiers.ModifierChain;

/**
 * Stand-in for Compose's Modifier.Companion (made-up name): the one empty modifier object behind
 * every companion name (S.l_2.a, UiModifierCompanion.instance, ModifierCompanion.INSTANCE).
 */
public final class EmptyModifier extends ModifierChain implements S.l_2, modifiers.UiModifierCompanion, app.melrovik.flow.ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
