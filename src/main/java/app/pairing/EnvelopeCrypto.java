package app.pairing;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Envelope opening (AES-GCM) and routing-topic derivation
 * (zz-<base32(hmac_sha256(key, "zug-zug/topic-" + role)[:15])>).
 */
public abstract class EnvelopeCrypto {
    public static final SecureRandom RANDOM = new SecureRandom();

    // Decodes base64url after stripping trailing '=' padding, which the Java decoder would refuse.
    public static byte[] decodeBase64Url(String value) {
        return Base64.getUrlDecoder().decode(kotlin.text.StringsKt.trimEnd(value, '='));
    }

    // A key must be base64url and decode to exactly 32 bytes.
    public static byte[] decodeKey(String key) throws CryptoException {
        byte[] bytes;
        try {
            bytes = decodeBase64Url(key);
        } catch (IllegalArgumentException e) {
            throw new CryptoException("key is not base64url", e);
        }
        // These 32 bytes serve as both the HMAC key and an AES-256 key. Any other length is
        // rejected before use.
        if (bytes.length != 32) {
            throw new CryptoException("key must be 32 bytes", null);
        }
        return bytes;
    }

    /**
     * zz-<base32(hmac_sha256(key, "zug-zug/topic-" + role)[:15])> — the routing topic for one role.
     * The HMAC key is the raw 32-byte secret.
     */
    public static String computeTopic(String key, String role) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(decodeKey(key), "HmacSHA256"));
            // The message is the role appended to the fixed prefix, encoded with kotlin.text.Charsets.UTF_8.
            byte[] digest = mac.doFinal("zug-zug/topic-".concat(role).getBytes(kotlin.text.Charsets.UTF_8));
            // 15 bytes are 120 bits, which is 24 base32 characters. So the topic is "zz-" plus 24
            // characters, 27 in all.
            byte[] truncated = Arrays.copyOf(digest, 15);
            // RFC 4648 base32, lowercase, unpadded: 15 bytes pack into exactly 24 characters.
            String alphabet = "abcdefghijklmnopqrstuvwxyz234567";
            StringBuilder out = new StringBuilder();
            int bits = 0;
            int acc = 0;
            for (int i = 0; i < truncated.length; i++) {
                // acc shifts left without masking and loses its high bits. Only its low 12 bits
                // are ever read.
                acc = (acc << 8) | (truncated[i] & 0xFF);
                bits += 8;
                for (; bits >= 5; bits -= 5) {
                    out.append(alphabet.charAt((acc >> (bits - 5)) & 0x1F));
                }
            }
            // For 15 bytes, bits ends at 0. Only other lengths get a last group padded with zero
            // bits.
            if (bits > 0) {
                out.append(alphabet.charAt((acc << (5 - bits)) & 0x1F));
            }
            return "zz-".concat(out.toString());
        } catch (Throwable e) {
            // Failures, CryptoException included, propagate unchecked although the method declares
            // none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Opens a version 1 JSON envelope: base64url field "c" is decrypted with AES-GCM under the key,
     * using base64url field "n" as nonce and the UTF-8 aad as associated data. Any failure surfaces
     * as a {@link CryptoException}.
     */
    public static JSONObject openEnvelope(String key, String aad, String envelope) {
        try {
            try {
                JSONObject json = new JSONObject(envelope);
                // A missing "v" reads as 0 and is rejected like any other version.
                if (json.optInt("v") != 1) {
                    throw new CryptoException("unsupported envelope version", null);
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                byte[] k = decodeKey(key);
                SecretKeySpec spec = new SecretKeySpec(k, "AES");
                byte[] nonce = decodeBase64Url(json.getString("n"));
                // The tag is 128 bits. The nonce length is whatever "n" decodes to.
                cipher.init(Cipher.DECRYPT_MODE, spec, new GCMParameterSpec(128, nonce));
                Charset charset = kotlin.text.Charsets.UTF_8;
                cipher.updateAAD(aad.getBytes(charset));
                // doFinal authenticates the tag and throws AEADBadTagException on a mismatch.
                byte[] plain = cipher.doFinal(decodeBase64Url(json.getString("c")));
                return new JSONObject(new String(plain, charset));
            } catch (CryptoException e) {
                // CryptoException passes through unchanged. Other failures are wrapped, with only
                // the exception's class name in the message.
                throw e;
            } catch (Exception e) {
                throw new CryptoException("cannot open envelope: ".concat(e.getClass().getSimpleName()), e);
            }
        } catch (Throwable e) {
            // Rethrown unchecked, so callers get CryptoException without a throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
