package app.pairing;

/**
 * Outcome of a gesture. Each constant carries its lowercase wire name.
 */
public enum Verdict {
    ALLOW("allow"),
    DENY("deny");

    // The string form of each verdict.
    public final String wireName;

    Verdict(String wireName) {
        this.wireName = wireName;
    }
}
