/*
 * Builds the table once at class load, sized to the GestureKind values. FLICK, PUSH and SHAKE get
 * 1, 2 and 3, and every other ordinal keeps 0.
 */
package app.melrovik.ui5;

import app.pairing.GestureKind;

// Maps each gesture's ordinal to the case index used by RuleCardContent.
public abstract class GestureSwitchMap {

    // Fields
    public static final int[] ORDINAL_TO_CASE;

    static {
        int[] cases = new int[GestureKind.values().length];
        try {
            cases[GestureKind.FLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[GestureKind.PUSH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[GestureKind.SHAKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        ORDINAL_TO_CASE = cases;
    }
}
