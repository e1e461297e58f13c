/*
 * Expands a skin's twelve base colours into the role colours screens read, so several roles always
 * share one base value. Each role field is set once in the constructor from a base parameter and
 * never changes.
 */
package agents.ui;

/**
 * The colours of a skin (packed Compose colours). The constructor takes the skin's base colours;
 * the other fields are the roles the screens draw with, each taken from one of them.
 */
public final class AppTheme {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final long surface;
    public final long outline;
    public final long error;
    public final long warning;

    /** Main text. */
    public final long text;
    public final long content;
    public final long primaryText;
    /** Text of second rank: status lines, values. */
    public final long secondaryText;
    public final long textColor;
    /** Hints, captions and what is switched off. */
    public final long mutedText;
    public final long contentMuted;
    public final long mutedColor;
    public final long idleColor;
    /** What is live: a reachable server, a working agent, a gauge past its mark. */
    public final long accentColor;
    public final long activeColor;
    public final long progressColor;
    public final long dangerText;
    public final long dividerColor;
    public final long trackColor;

    /**
     * Parameters come in a different order from the fields: error and warning follow mutedText at
     * the end, so callers must pass them last, as Skins.theme does.
     */
    public AppTheme(long primary, long onPrimary, long secondary, long tertiary, long background, long surface,
                    long outline, long text, long secondaryText, long mutedText, long error, long warning) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
        this.outline = outline;
        this.error = error;
        this.warning = warning;
        this.text = text;
        // content and primaryText always equal text, so changing a skin's text colour changes all
        // three.
        this.content = text;
        this.primaryText = text;
        this.secondaryText = secondaryText;
        this.textColor = secondaryText;
        // Four roles share mutedText: itself, contentMuted, mutedColor and idleColor.
        this.mutedText = mutedText;
        this.contentMuted = mutedText;
        this.mutedColor = mutedText;
        this.idleColor = mutedText;
        this.accentColor = secondary;
        this.activeColor = secondary;
        this.progressColor = primary;
        this.dangerText = error;
        // Example: outline feeds both dividerColor and trackColor, so in every skin dividers and
        // tracks are the same colour.
        this.dividerColor = outline;
        this.trackColor = outline;
    }
}
