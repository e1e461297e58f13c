/*
 * Draws one stored text with the composer from the first argument: mode 0 goes through
 * IconCacheKt.HeaderText, and every other mode goes through IconCacheKt.BodyText.
 */
package app.melrovik.ui5;

import app.melrovik.widgets.IconCacheKt;

public final class WhipStringLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String text;

    /**
     * The parameter order differs from the sibling lambdas: the ignored int comes first, then
     * mode, then text.
     */
    public WhipStringLambda(int ignored, int mode, String text) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        G.o_2 mc = (G.o_2) o;
        switch (this.mode) {
            case 0: {
                int change = G.d_2.T(1);
                IconCacheKt.HeaderText(this.text, mc, change);
                break;
            }
            default: {
                int change = G.d_2.T(1);
                IconCacheKt.BodyText(this.text, mc, change);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
