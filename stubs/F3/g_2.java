package F3;

import kotlin.text.StringsKt;

/**
 * Stands in for kotlin.text.StringsKt's string operations under a shrunk name.
 */
public final class g_2 {
    private g_2() {
    }

    /** removePrefix(prefix). */
    public static String N0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfterLast(delimiter), the whole text when the delimiter is missing. */
    public static String U0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** trimEnd(char). */
    public static String X0(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[]{trimmed});
    }
}
