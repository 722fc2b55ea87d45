package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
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
        X509Certificate[] certificates = (X509Certificate[]) ((List<Certificate>) chain).toArray(new X509Certificate[0]);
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
    public void setOwner(Waiter2 waiter, Thread thread) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeBytes(byte[] bytes, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetRef(FutureBase updater, TaggedWrapper expected, TaggedWrapper update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetObject(FutureBase updater, Object expected, Object update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetNode(FutureBase updater, Waiter2 expected, Waiter2 update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void linkNodes(Waiter2 waiter, Waiter2 next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String decodeBytes(byte[] bytes, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String decodeBuffer(ByteBuffer buffer, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int encodeUtf8Into(String string, byte[] bytes, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void encodeUtf8Buffer(String string, ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashBytes(int state, byte[] bytes, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashDirectBuffer(int state, int index, int limit, ByteBuffer buffer) {
        throw new UnsupportedOperationException();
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
