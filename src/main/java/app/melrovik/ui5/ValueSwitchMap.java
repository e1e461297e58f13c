/*
 * Builds a table once at class load, sized to ValueKind's values. It writes 1 to 5 into slots 0 to
 * 4 by fixed position rather than by looking up constants, and any later slot stays 0.
 */
package app.melrovik.ui5;

import values.ValueKind;

// Maps each value kind's ordinal to its case index.
public abstract class ValueSwitchMap {

    // Fields
    public static final int[] ORDINAL_TO_CASE;

    static {
        int[] cases = new int[ValueKind.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 5;
        } catch (NoSuchFieldError e) {}
        ORDINAL_TO_CASE = cases;
    }
}
