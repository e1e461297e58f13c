package F3;

import kotlin.text.StringsKt;

/**
 * Stands in for kotlin.text.StringsKt's JVM string operations under a shrunk name.
 */
public final class n_2 {
    private n_2() {
    }

    /** equals(other, ignoreCase = true). */
    public static boolean w0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** replace(oldValue, newValue). */
    public static String z0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
