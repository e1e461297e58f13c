/*
 * Checked exception that EnvelopeCrypto throws when a key or an envelope cannot be used.
 */
package app.pairing;

public final class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
