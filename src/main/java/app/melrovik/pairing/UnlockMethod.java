/*
 * Three constants carrying no data beyond their names and declaration-order ordinals.
 */
package app.melrovik.pairing;

/**
 * The lock mode stored under "lock_mode": how an order may be allowed while the phone is locked.
 * SECURE asks for the device unlock, CARD for the card, GESTURE allows a motion gesture.
 */
public enum UnlockMethod {
    SECURE,
    CARD,
    GESTURE
}
