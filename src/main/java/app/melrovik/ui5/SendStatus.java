/*
 * Lists the four stages of a send; SettingsAction resets it to WAITING.
 */
package app.melrovik.ui5;

public enum SendStatus {
    WAITING,
    CONFIRMING,
    SENDING,
    FAILED;

    SendStatus() {
    }
}
