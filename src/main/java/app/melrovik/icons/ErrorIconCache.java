/*
 * Checks the stored pairings and, when any exist, asks launch.ErrorIconCache to start the
 * listener; with none it neither starts nor stops anything.
 */
package app.melrovik.icons;

import android.content.Context;

import app.melrovik.MelrovikApp;

/** Starts the listener when pairings exist (after the pairing list changed). */
public final class ErrorIconCache {
    private ErrorIconCache() {
    }

    public static void refresh(Context context) {
        // Works from any Context, since it goes through the application object.
        MelrovikApp app = (MelrovikApp) context.getApplicationContext();
        if (!((java.util.List) app.pairings().stateFlow.getValue()).isEmpty()) {
            launch.ErrorIconCache.start(context);
        }
    }
}
