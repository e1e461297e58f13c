package net;

/** Stand-in for okhttp's TlsVersion: holds the okhttp3.TlsVersion it names. */
public final class TlsVersion {
    public final okhttp3.TlsVersion version;

    public TlsVersion(okhttp3.TlsVersion version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return version.javaName();
    }
}
