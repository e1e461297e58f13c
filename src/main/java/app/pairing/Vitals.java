/*
 * Immutable value that parseVitals fills from a message's JSON; equals, hashCode and toString
 * cover all five fields, so two readings compare equal exactly when every field matches.
 */
package app.pairing;

/**
 * An agent's vitals as the PC reports them with a request or status: how full its context is,
 * its usage window (e.g. "5h"), when that window resets (epoch seconds), how much of the window
 * is used, and whether it is rate limited.
 */
public final class Vitals {
    public final int contextPercent;
    public final String window;
    public final long resetsAt;
    public final int usedPercent;
    public final boolean limited;

    public Vitals(int contextPercent, String window, long resetsAt, int usedPercent, boolean limited) {
        this.contextPercent = contextPercent;
        this.window = window;
        this.resetsAt = resetsAt;
        this.usedPercent = usedPercent;
        this.limited = limited;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vitals)) {
            return false;
        }
        Vitals other = (Vitals) o;
        // Intrinsics.areEqual is a null-safe equals: two null windows are equal, while a null and
        // "5h" are not; the other fields compare as primitives.
        return contextPercent == other.contextPercent && kotlin.jvm.internal.Intrinsics.areEqual(window, other.window)
                && resetsAt == other.resetsAt && usedPercent == other.usedPercent && limited == other.limited;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order, multiplying by 31 at each step, and a
        // null window counts as 0 so it agrees with areEqual; for example, contextPercent 2 with a
        // null window starts at 62.
        int result = contextPercent * 31 + (window == null ? 0 : window.hashCode());
        result = result * 31 + Long.hashCode(resetsAt);
        result = result * 31 + usedPercent;
        return result * 31 + Boolean.hashCode(limited);
    }

    @Override
    public final String toString() {
        return "Vitals(contextPercent=" + contextPercent + ", window=" + window + ", resetsAt=" + resetsAt
                + ", usedPercent=" + usedPercent + ", limited=" + limited + ")";
    }
}
