/*
 * Holds the mutable counters and timestamps for swing detection beside settings fixed at
 * construction.
 */
package app.pairing;

/**
 * Mutable state for detecting a swing gesture.
 */
public final class SwingState {
    public float peak;
    public int sampleCount;
    public final long duration;
    public final boolean flick;
    public final float whip;
    public final float scaledThreshold;
    public final float threshold;
    /**
     * -1 marks that no timestamp has been recorded yet.
     */
    public long lastEventNs; // -1 until set
    public long lastSwingNs; // -1 until set
    public final kotlin.collections.ArrayDeque<Long> samples;

    public SwingState(float sensitivity, long duration, boolean flick, float whip) {
        this.duration = duration;
        this.flick = flick;
        this.whip = whip;
        // The threshold falls as sensitivity rises: sensitivity 2 gives 5.5 and 0.5 gives 22. A
        // sensitivity of 0 gives float infinity.
        scaledThreshold = 11.0F / sensitivity;
        threshold = scaledThreshold;
        this.lastEventNs = -1L;
        lastSwingNs = -1L;
        samples = new kotlin.collections.ArrayDeque<>();
    }
}
