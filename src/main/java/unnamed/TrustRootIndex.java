package unnamed;

import java.security.cert.X509Certificate;

/** Finds the trusted CA certificate that signed a certificate. */
public interface TrustRootIndex {
    /** The trusted certificate that issued cert, or null if none is trusted. */
    X509Certificate findTrustRoot(X509Certificate cert);
}
