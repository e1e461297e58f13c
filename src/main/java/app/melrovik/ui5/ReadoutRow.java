/*
 * Adapts one of two composable calls to a two-argument function: index 0 calls SpeedReadout with a
 * text value, and index 1 calls ValueGauge with the S.o_2 held in value.
 */
package app.melrovik.ui5;

import app.melrovik.ui3.HornUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.IconCacheKt;

public final class ReadoutRow implements Function2 {
    public final int index;
    public final float speed;
    public final long duration;
    /**
     * Holds a String for index 0 and an S.o_2 for index 1, and invoke casts it by index.
     */
    public final Object value;

    public ReadoutRow(String value, float speed, long duration, int flags) {
        this.index = 0;
        this.value = value;
        this.speed = speed;
        this.duration = duration;
    }

    public ReadoutRow(float speed, long duration, S.o_2 modifier, int flags) {
        this.index = 1;
        this.speed = speed;
        this.duration = duration;
        this.value = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        runtime.UiComposer composer = (runtime.UiComposer) obj;
        switch (this.index) {
            case 0:
                // Each branch passes its own fixed G.d_2.T result as the change argument.
                changed = G.d_2.T(3457);
                HornUi.SpeedReadout((String) this.value, this.speed, this.duration, composer, changed);
                break;
            default:
                changed = G.d_2.T(385);
                IconCacheKt.ValueGauge(this.speed, this.duration, (S.o_2) this.value, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
