/*
 * A bare holder of public mutable fields with no logic of its own; whoever holds it reads and
 * writes the fields directly, and only limit is fixed at construction.
 */
package app.pairing;

/**
 * Mutable state of one movement measured by the training screen's gyroscope listener. limit is the
 * rotation speed at which timing of a crack starts; the other fields are reset when a new movement
 * starts.
 */
public final class RateWindow {
    public final float limit;
    // true while a movement is being tracked
    public boolean finished;
    // true once the movement counted as a crack
    public boolean warned;
    // true only for the event on which the crack was counted
    public boolean paused;
    /**
     * -1 is the value before any time has been stored.
     */
    public long startedAtMs = -1L;
    public long lastUpdatedMs = -1L;
    // largest x/z rotation speed, the y speed, and the grip at the peak
    public float progress;
    public float speed;
    public SwingMode owner;

    public RateWindow(float limit) {
        this.limit = limit;
    }
}
