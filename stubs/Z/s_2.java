package Z;

/**
 * Stand-in for Compose's Color (boxed form). A colour is a packed long: for sRGB the ARGB int sits
 * in the high 32 bits. The static helpers are the Color companion and copy().
 */
public class s_2 {
    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;
    /** Color.White. */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    /** color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        int argb = toArgb(color);
        int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((alphaByte << 24) | (argb & 0xFFFFFF));
    }

    /** The ARGB int of a packed sRGB colour. */
    public static int toArgb(long color) {
        // Only the high 32 bits are read in this stub, so a colour outside sRGB is not converted
        // as Compose's toArgb converts it.
        return (int) (color >>> 32);
    }

    /** The packed colour of an ARGB int. */
    public static long pack(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Color(#" + Integer.toHexString(toArgb(a)) + ")";
    }
}
