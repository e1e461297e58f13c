package androidx.compose.foundation.selection;

import modifiers.ModifierChain;

/** Stand-in for Compose's SelectableKt (obfuscated name): a is Modifier.selectable. */
public final class b_2 {
    private b_2() {
    }

    public static ModifierChain a(boolean enabled, Object interactionSource, Object indication, boolean selected, Object role, Object onClick) {
        // selected and the indication are dropped in this stub, so no selected state is reported
        // as Compose's selectable reports it.
        return new ModifierChain(new ModifierChain.Click(onClick, enabled));
    }
}
