/*
 * Finds the trusted root for a certificate by invoking a reflected Method on an X509TrustManager
 * and reading the TrustAnchor it returns. A null anchor or an InvocationTargetException gives
 * null, while an IllegalAccessException is wrapped and rethrown. equals and hashCode depend on
 * both the trust manager and the method, so two finders match only when both do.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAnchorFinder
implements TrustRootIndex {
    public final Method checkMethod;
    public final X509TrustManager trustManager;

    public TrustAnchorFinder(X509TrustManager x509TrustManager, Method method) {
        this.checkMethod = method;
        this.trustManager = x509TrustManager;
    }

    @Override
    public final X509Certificate findTrustRoot(X509Certificate certificate) {
        X509Certificate trustedCert = null;
        try {
            // The method receives the certificate as its one argument, and its result must be a
            // TrustAnchor or null, or the cast fails.
            TrustAnchor anchor = (TrustAnchor)this.checkMethod.invoke(this.trustManager, certificate);
            if (anchor != null) {
                trustedCert = anchor.getTrustedCert();
            }
        }
        catch (IllegalAccessException illegalAccessException) {
            throw SocketUtil.wrapException(StringDecoder.decode(-4284096733771829L), illegalAccessException);
        }
        catch (InvocationTargetException invocationTargetException) {
            // A failed lookup means no anchor is known for this certificate.
        }
        return trustedCert;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof TrustAnchorFinder)) {
            return false;
        }
        TrustAnchorFinder other = (TrustAnchorFinder)object;
        X509TrustManager x509TrustManager = other.trustManager;
        if (!this.trustManager.equals(x509TrustManager) || !this.checkMethod.equals(other.checkMethod)) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as method hash * 31 + manager hash. These are the same two
        // fields that equals compares, so equal finders hash alike.
        return this.checkMethod.hashCode() * 31 + this.trustManager.hashCode();
    }
}
