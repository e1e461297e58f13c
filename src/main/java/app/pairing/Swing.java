/*
 * Holds one swing measurement: the whip and twist readings, a hit flag and the grip mode.
 * isFlicking reports a flick only when there was no hit and twist strictly exceeds whip.
 */
package app.pairing;

/** Result of one swing measurement. */
public final class Swing {
	public final float whip;
	public final float twist;
	public final boolean hit;
	public final SwingMode grip;

	public Swing(float whip, float twist, boolean hit, SwingMode grip) {
		this.whip = whip;
		this.twist = twist;
		this.hit = hit;
		this.grip = grip;
	}

	/**
	 * Example: whip 2.0, twist 3.5, hit false gives true. Equal readings, or hit true, give false.
	 */
	public final boolean isFlicking() {
		return !hit && twist > whip;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Swing)) {
			return false;
		}
		Swing other = (Swing) o;
		// Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
		if (Float.compare(whip, other.whip) != 0) {
			return false;
		}
		if (Float.compare(twist, other.twist) != 0) {
			return false;
		}
		if (hit != other.hit) {
			return false;
		}
		return grip == other.grip;
	}

	@Override
	public final int hashCode() {
		int result = Float.hashCode(whip) * 31;
		result = C1.a_2.c(C1.a_2.a(twist, result, 31), 31, hit);
		return result + (grip == null ? 0 : grip.hashCode());
	}

	@Override
	public final String toString() {
		return "Swing(whip=" + whip + ", twist=" + twist + ", hit=" + hit + ", grip=" + grip + ")";
	}
}
