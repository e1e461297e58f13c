/*
 * Lets HornUi.RangeBar be called later as a two-argument composable callback. invoke casts its
 * first argument to a UiComposer, ignores the second argument, and forwards the captured width,
 * height and modifier.
 */
package app.melrovik.ui5;

import app.functions.TwoArgFunction;
import modifiers.UiModifier;
import app.melrovik.ui3.HornUi;
import kotlin.Unit;
import runtime.ComposeHelpersKt;
import runtime.UiComposer;

public final class SizedBlockContent implements TwoArgFunction {
    public final float width;
    public final float height;
    public final UiModifier modifier;

    public SizedBlockContent(float width, float height, int flags, UiModifier modifier) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        UiComposer composer = (UiComposer) obj;
        // The changed mask comes from the constant 1, not from the caller's arguments.
        changed = ComposeHelpersKt.updateChangedFlags(1);
        HornUi.RangeBar(this.width, this.height, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
