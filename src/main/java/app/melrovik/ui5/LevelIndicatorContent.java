/*
 * Lets HornUi.RiskBadge be called later as a two-argument composable callback. invoke casts its
 * first argument to a UiComposer, ignores the second argument, and forwards the captured reading,
 * level and size.
 */
package app.melrovik.ui5;

import app.functions.TwoArgFunction;
import app.melrovik.ui3.HornUi;
import app.pairing.AlertLevel;
import app.pairing.Swing;
import kotlin.Unit;
import runtime.ComposeHelpersKt;
import runtime.UiComposer;

public final class LevelIndicatorContent implements TwoArgFunction {
    public final Swing reading;
    public final AlertLevel level;
    public final float size;

    public LevelIndicatorContent(Swing reading, AlertLevel level, float size, int flags) {
        this.reading = reading;
        this.level = level;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        UiComposer composer = (UiComposer) obj;
        // The changed mask comes from the constant 1, not from the caller.
        changed = ComposeHelpersKt.updateChangedFlags(1);
        HornUi.RiskBadge(reading, level, size, composer, changed);
        return Unit.INSTANCE;
    }
}
