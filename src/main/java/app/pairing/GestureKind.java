package app.pairing;

/** Each gesture and the verdict it gives. */
public enum GestureKind {
    /**
     * PUSH and FLICK both allow. Only SHAKE denies.
     */
    PUSH(Verdict.ALLOW),
    FLICK(Verdict.ALLOW),
    SHAKE(Verdict.DENY);

    public final Verdict verdict;

    GestureKind(Verdict verdict) {
        this.verdict = verdict;
    }
}
