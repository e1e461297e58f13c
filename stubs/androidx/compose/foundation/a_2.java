package androidx.compose.foundation;

import modifiers.ModifierChain;

/** Stand-in for Compose's BackgroundKt and ClickableKt (obfuscated name). */
public final class a_2 {
    private a_2() {
    }

    /** background(color, shape): the colour is drawn behind the view. */
    public static ModifierChain a(Object modifier, long color, Object shape) {
        // shape is ignored in this stub, while Compose's background fills only the shape, not the
        // whole rectangle.
        return ModifierChain.with(modifier, new ModifierChain.Background(color));
    }

    /** clickable(enabled, onClickLabel, role, onClick): bit 0 of mask set means enabled. */
    public static ModifierChain d(Object modifier, boolean enabled, Object onClickLabel, Object role, Object onClick, int mask) {
        return ModifierChain.with(modifier, new ModifierChain.Click(onClick, (mask & 1) != 0 || enabled));
    }
}
