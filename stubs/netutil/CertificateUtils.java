package netutil;

import java.util.List;

/** Stand-in for okhttp's Util.immutableListOf: hands on to okhttp3.internal.Util. */
public final class CertificateUtils {
    private CertificateUtils() {
    }

    public static <T> List<T> immutableList(T[] elements) {
        return okhttp3.internal.Util.immutableListOf(elements);
    }
}
