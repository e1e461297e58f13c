package net;

import java.security.cert.Certificate;
import java.util.List;

import tls.CertificateLister;

/** Stand-in for okhttp's Handshake: builds the okhttp3.Handshake from the parts. */
public final class Handshake {
    public final okhttp3.Handshake handshake;

    public Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> localCertificates,
                     CertificateLister peerCertificates) {
        this.handshake = new okhttp3.Handshake(tlsVersion.version, cipherSuite.suite, localCertificates, peerCertificates);
    }

    @Override
    public String toString() {
        return handshake.toString();
    }
}
