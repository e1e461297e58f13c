/*
 * Both values are fixed when the class loads, from long literals passed through Z.H_2.d.
 */
package screens;

// Colours of the whip training screen: the missing-gyroscope warning and the rotation speed bar.
public abstract class CalibrationColors {
    public static final long warning = Z.H_2.d(0xFFFFA000L);
    public static final long accent = Z.H_2.d(0xFF4FC3F7L);
}
