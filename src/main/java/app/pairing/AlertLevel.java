/*
 * Three constants; their ordinals run from 0 for NORMAL to 2 for CRITICAL.
 */
package app.pairing;

/** Strength of a detected swing, from its peak against the whip threshold. */
public enum AlertLevel {
    NORMAL,
    STRONG,
    CRITICAL
}
