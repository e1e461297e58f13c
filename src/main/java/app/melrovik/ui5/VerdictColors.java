/*
 * Two colour constants converted from ARGB literals once, at class load.
 */
package app.melrovik.ui5;

// Colours of a detected gesture's verdict in the order screen's gesture header.
public abstract class VerdictColors {
    public static final long allow = Z.H_2.d(0xFF4CAF50L);
    public static final long deny = Z.H_2.d(0xFFE53935L);
}
