/*
 * Handles a tap by calling ErrorIconCache.refresh, which starts the listener only when pairings
 * are stored; the only result is Unit.
 */
package actions;

import app.melrovik.MelrovikApp;
import app.melrovik.icons.ErrorIconCache;

/**
 * A click on a pairing panel's header (kind 2): starts the listener again, which reconnects to the
 * servers and so refreshes the reachability the header shows.
 */
public final class AppClickAction implements kotlin.jvm.functions.Function0 {
    public final MelrovikApp app;

    public AppClickAction(int kind, MelrovikApp app) {
        this.app = app;
    }

    @Override
    public final Object invoke() {
        ErrorIconCache.refresh(this.app);
        return kotlin.Unit.INSTANCE;
    }
}
