/*
 * secretKey returns the AES key stored under a fixed alias, generating it only when the alias
 * holds no secret key. asSemanticsValue wraps a text in a one-element list. The two share no
 * state.
 */
package core;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The pairing store's AES key in the Android keystore, and a semantics value helper.
 */
public final class KeystoreUtils {
    private static final String ALIAS = "melrovik-pairings";

    private KeystoreUtils() {
    }

    /** The AES-256 GCM key that encrypts the stored pairings; made on first use. */
    public static synchronized SecretKey secretKey() throws GeneralSecurityException, IOException {
        // The method is synchronized on the class, so two first calls cannot both reach
        // generation; load(null) must run before the Android keystore can be queried.
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        Key key = store.getKey(ALIAS, null);
        // getKey gives null when no entry exists, so the first call falls through to generation,
        // and later calls, also after a restart, return the stored key.
        if (key instanceof SecretKey) {
            return (SecretKey) key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // GCM takes no padding, and this key may only encrypt and decrypt in GCM mode.
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /** A content description as a semantics property holds it: a list of one text. */
    public static List<String> asSemanticsValue(String text) {
        return Collections.singletonList(text);
    }
}
