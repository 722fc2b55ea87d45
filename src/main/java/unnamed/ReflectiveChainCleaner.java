package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Cleans a server's certificate chain with the platform's trust manager extensions, called
 * through checkServerTrusted(X509Certificate[], String, String). The lock, node and text
 * operations of the shared base are not its job and throw UnsupportedOperationException.
 */
public final class ReflectiveChainCleaner extends SharedHelpers {
    public final Object extensions;
    public final Method checkServerTrusted;

    public ReflectiveChainCleaner(Object extensions, Method checkServerTrusted) {
        this.extensions = extensions;
        this.checkServerTrusted = checkServerTrusted;
    }

    /** The trusted chain from the server certificate to a trusted root. */
    @Override
    public List checkServerTrusted(String host, List chain) throws SSLPeerUnverifiedException {
        X509Certificate[] certificates = ((List<Certificate>) chain).toArray(new X509Certificate[0]);
        try {
            return (List) this.checkServerTrusted.invoke(this.extensions, certificates, "RSA", host);
        } catch (InvocationTargetException e) {
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            throw exception;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReflectiveChainCleaner;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
