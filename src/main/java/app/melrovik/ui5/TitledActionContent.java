/*
 * Lets one of two IconCacheKt composables be called later as a two-argument callback. Kind 0
 * forwards the app and two callbacks to AppActions. Kind 1 forwards a title, a subtitle and a
 * callback to TitledAction. The second argument of invoke is ignored.
 */
package app.melrovik.ui5;

import app.functions.TwoArgFunction;
import app.functions.ZeroArgFunction;
import app.melrovik.MelrovikApp;
import app.melrovik.screens.IconCacheKt;
import kotlin.Unit;
import runtime.ComposeHelpersKt;
import runtime.Composer;

public final class TitledActionContent implements TwoArgFunction {
    public final int kind;
    public final Object source;
    public final ZeroArgFunction onClick;
    public final Object extra;

    /**
     * Kind 0 keeps its second ZeroArgFunction in extra, which invoke casts back to a
     * ZeroArgFunction.
     */
    public TitledActionContent(MelrovikApp source, ZeroArgFunction onClick, ZeroArgFunction extra, int flags) {
        this.kind = 0;
        this.source = source;
        this.onClick = onClick;
        this.extra = extra;
    }

    /**
     * Kind 1 keeps the title in source and the subtitle in extra. Its argument order differs from
     * the other constructor, so source and extra must not be swapped.
     */
    public TitledActionContent(String source, String extra, ZeroArgFunction onClick, int flags) {
        this.kind = 1;
        this.source = source;
        this.extra = extra;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        Composer composer = (Composer) obj;
        // Kind 0 expects a MelrovikApp source and a ZeroArgFunction extra. Kind 1 expects title
        // and subtitle strings. A mismatched constructor would fail with ClassCastException.
        switch (this.kind) {
            case 0: {
                MelrovikApp app = (MelrovikApp) this.source;
                // Kind 0 passes a mask derived from 433, while kind 1 uses 1. Neither value
                // depends on the caller.
                changed = ComposeHelpersKt.updateChangedFlags(433);
                IconCacheKt.AppActions(app, this.onClick, (ZeroArgFunction) this.extra, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.source;
                String subtitle = (String) this.extra;
                ZeroArgFunction function = this.onClick;
                changed = ComposeHelpersKt.updateChangedFlags(1);
                IconCacheKt.TitledAction(title, subtitle, function, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
