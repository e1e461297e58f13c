/*
 * Five constants carrying no data beyond their names and declaration-order ordinals.
 */
package app.melrovik.pairing;

/**
 * How an order ended, as shown in a squad member's last outcome.
 */
public enum PermissionOutcome {
    DENIED,
    WHIP,
    ALLOWED,
    EXPIRED,
    ON_PC
}
