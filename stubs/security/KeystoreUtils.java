package security;

import net.TlsVersion;

/** Stand-in for okhttp's TlsVersion.Companion.forJavaName: hands on to okhttp3.TlsVersion. */
public final class KeystoreUtils {
    private KeystoreUtils() {
    }

    public static TlsVersion fromJavaName(String javaName) {
        return new TlsVersion(okhttp3.TlsVersion.Companion.forJavaName(javaName));
    }
}
