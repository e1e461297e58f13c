/*
 * One colour, converted from its ARGB literal once at class load.
 */
package app.melrovik.ui5;

// Colour of the calibration result in WhipTrainingCard.
public abstract class ComponentColors {
    public static final long accent = Z.H_2.d(0xFFFFB300L);
}
