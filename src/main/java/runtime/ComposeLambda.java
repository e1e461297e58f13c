/*
 * Holds the flags and the two arguments of a DrawModifierBox call. invoke with kind 5 calls
 * DrawModifierBox again with the given composer; other kinds do nothing, and Unit is returned
 * either way.
 */
package runtime;

import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of HornUi.DrawModifierBox (compiled app code under a made-up name): kind 5
 * runs DrawModifierBox again with the same arguments. The stand-in runtime recomposes from the
 * root, so it is kept but not needed.
 */
public final class ComposeLambda implements Function2<Object, Object, Object> {
    private final int flags;
    private final int kind;
    private final Object first;
    private final Object second;

    public ComposeLambda(int flags, int kind, Object first, Object second) {
        this.flags = flags;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 5) {
            // flags | 1 sets the lowest bit before updateChangedFlags, so 6 becomes 7; invoke's
            // changed argument is not used.
            app.melrovik.ui3.HornUi.DrawModifierBox((modifiers.UiModifier) first, (app.functions.OneArgFunction) second,
                    (UiComposer) composer, ComposeHelpersKt.updateChangedFlags(flags | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
