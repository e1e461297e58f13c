/*
 * Resets the stored G.e0_2 state to 0 through HornUi.updateValue when invoked; mode 0 and every
 * other mode run the same update.
 */
package app.melrovik.ui5;

import app.melrovik.ui3.HornUi;

public final class ResetIntAction implements kotlin.jvm.functions.Function0 {
    /**
     * mode never changes the outcome of invoke.
     */
    public final int mode;
    public final G.e0_2 state;

    public ResetIntAction(G.e0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                HornUi.updateValue(this.state, 0);
                break;
            default:
                HornUi.updateValue(this.state, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
