/*
 * Lists the two grip modes a Swing records: SCREEN_TO_FACE or SIDEWAYS.
 */
package app.pairing;

public enum SwingMode {
	SCREEN_TO_FACE,
	SIDEWAYS
}
