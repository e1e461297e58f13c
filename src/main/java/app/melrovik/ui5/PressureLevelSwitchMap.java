/*
 * Builds, once at class load, an array indexed by SwingMode ordinal: SCREEN_TO_FACE holds 1,
 * SIDEWAYS holds 2, and every other mode holds 0.
 */
package app.melrovik.ui5;

import app.pairing.SwingMode;

// Maps each grip's ordinal to the case index used by HornUi.statusLabel.
public abstract class PressureLevelSwitchMap {

    // Fields
    public static final int[] swingModeOrdinals;

    static {
        int[] cases = new int[SwingMode.values().length];
        // Each write has its own try, so a constant missing at run time leaves its slot 0 without
        // stopping the other write.
        try {
            cases[SwingMode.SCREEN_TO_FACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[SwingMode.SIDEWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        swingModeOrdinals = cases;
    }
}
