/*
 * Draws one row with the composer passed as the first argument: kind 0 calls
 * IconCacheKt.AppStateRow with value as an AppState, and any other kind calls
 * IconCacheKt.ActionRow with value as a String.
 */
package app.melrovik.ui5;

import agents.ui.AppState;
import app.melrovik.widgets.IconCacheKt;

public final class WhipBarLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The fourth parameter is never stored; a value that does not match kind fails only in invoke,
     * at the cast.
     */
    public WhipBarLambda(Object value, boolean flag, kotlin.jvm.functions.Function0 action, int ignored, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        G.o_2 mc = (G.o_2) o;
        switch (this.kind) {
            case 0: {
                int change = G.d_2.T(1);
                IconCacheKt.AppStateRow((AppState) this.value, this.flag, this.action, mc, change);
                break;
            }
            default: {
                int change = G.d_2.T(1);
                IconCacheKt.ActionRow((String) this.value, this.flag, this.action, mc, change);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
