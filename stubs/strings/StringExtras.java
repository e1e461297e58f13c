package strings;

import kotlin.text.StringsKt;

/**
 * Stands in for kotlin.text.StringsKt's string functions under a made-up name; hands on to them.
 */
public final class StringExtras {
    private StringExtras() {
    }

    /** take(n): the first n characters. */
    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** isBlank(). */
    public static boolean isBlankString(String text) {
        return StringsKt.isBlank(text);
    }

    /** removeSuffix(suffix). */
    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
