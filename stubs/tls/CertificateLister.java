package tls;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Stand-in for okhttp's lazy peer-certificate lambda of Handshake (kind 11): returns the captured list. */
public final class CertificateLister implements Function0<List<Certificate>> {
    public final List<Certificate> certificates;

    public CertificateLister(int kind, List<Certificate> certificates) {
        this.certificates = certificates;
    }

    @Override
    public List<Certificate> invoke() {
        return certificates;
    }
}
