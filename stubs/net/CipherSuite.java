package net;

/** Stand-in for okhttp's CipherSuite: holds the okhttp3.CipherSuite it names. */
public final class CipherSuite {
    public static final Companion Companion = new Companion();

    public final okhttp3.CipherSuite suite;

    public CipherSuite(okhttp3.CipherSuite suite) {
        this.suite = suite;
    }

    @Override
    public String toString() {
        return suite.javaName();
    }

    /** CipherSuite.Companion: looks the Java name up in okhttp3.CipherSuite. */
    public static final class Companion {
        public CipherSuite forJavaName(String javaName) {
            return new CipherSuite(okhttp3.CipherSuite.Companion.forJavaName(javaName));
        }
    }
}
