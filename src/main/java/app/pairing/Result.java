/*
 * Immutable pair with value equality: two results are equal only when threshold and tooClose both
 * match.
 */
package app.pairing;

/**
 * Result of a whip calibration: the threshold to save, and whether it lies close to everyday
 * movement.
 */
public final class Result {
    public final float threshold;
    public final boolean tooClose;

    public Result(float threshold, boolean tooClose) {
        this.threshold = threshold;
        this.tooClose = tooClose;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Result)) {
            return false;
        }
        Result other = (Result) o;
        // Float.compare is used, not ==, so NaN equals NaN while 0.0f and -0.0f differ.
        return Float.compare(threshold, other.threshold) == 0 && tooClose == other.tooClose;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode follows the same bit pattern as Float.compare, so equal results always
        // get equal hashes.
        return Float.hashCode(threshold) * 31 + Boolean.hashCode(tooClose);
    }

    @Override
    public final String toString() {
        return "Result(threshold=" + threshold + ", tooClose=" + tooClose + ")";
    }
}
