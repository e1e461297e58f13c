/*
 * create opens the Android keystore and generates an EC key pair under a fixed alias only when the
 * alias is absent. It then returns the public key as base64url text together with a handle to the
 * private key. cached is a volatile slot for a DeviceKeys, and create neither reads nor writes it.
 */
package keys

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.ECGenParameterSpec
import java.util.Base64

private const val ALIAS = "melrovik-device"

/**
 * This phone's ECDSA P-256 signing key, kept in the Android keystore. publicKey is the X.509
 * encoding of the public key in unpadded base64url, as sent with each response ("pub").
 */
class DeviceKeys(val publicKey: String, val privateKey: PrivateKey) {
    companion object {
        @Volatile
        var cached: DeviceKeys? = null

        /** Loads the stored key, or makes one when none is stored yet. */
        fun create(): DeviceKeys {
            val store = KeyStore.getInstance("AndroidKeyStore")
            store.load(null)
            if (!store.containsAlias(ALIAS)) {
                val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
                generator.initialize(
                    KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                        .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .build()
                )
                generator.generateKeyPair()
            }
            // The public key is read from the certificate the keystore keeps for the pair; a
            // 91-byte P-256 X.509 encoding becomes 122 unpadded characters.
            val encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(store.getCertificate(ALIAS).publicKey.encoded)
            return DeviceKeys(encoded, store.getKey(ALIAS, null) as PrivateKey)
        }
    }
}
