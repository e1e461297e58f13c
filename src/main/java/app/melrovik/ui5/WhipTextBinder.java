/*
 * Forwards the stored float and flag to IconCacheKt.ThresholdInfo each time it is invoked with a
 * composer as the first argument; the second argument and the constructor's int are unused.
 */
package app.melrovik.ui5;

import app.melrovik.widgets.IconCacheKt;

public final class WhipTextBinder implements kotlin.jvm.functions.Function2 {
    public final float value;
    public final boolean flag;

    public WhipTextBinder(float value, boolean flag, int ignored) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        G.o_2 composer = (G.o_2) o;
        int changed = G.d_2.T(1);
        IconCacheKt.ThresholdInfo(this.value, this.flag, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
