package A0;

/** Stand-in for Compose's TextRange accessors: d is TextRange.max (the larger of start and end). */
public final class I_2 {
    private I_2() {
    }

    public static int d(long range) {
        return Math.max(text.TextRangeUtils.start(range), text.TextRangeUtils.end(range));
    }
}
