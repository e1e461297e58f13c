/*
 * Two static wrappers that each set one Activity flag to true. Neither flag is set back to false
 * here.
 */
package app.melrovik.ui5;

import android.app.Activity;

/**
 * Lets the order screen show over the lock screen and wake the display (API 27 and up).
 */
public final class LockScreenHelper {
    private LockScreenHelper() {
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
