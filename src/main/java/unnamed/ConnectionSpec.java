package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Which TLS versions and cipher suites a connection may use; null lists leave the socket's own
 * choice. A spec without tls is for cleartext connections.
 */
public final class ConnectionSpec {
    public final boolean tls;
    public final boolean supportsExtensions;
    public final String[] cipherSuites;
    public final String[] tlsVersions;

    public ConnectionSpec(ConnectionSpecBuilder builder) {
        this.tls = builder.tls;
        this.cipherSuites = builder.cipherSuites;
        this.tlsVersions = builder.tlsVersions;
        this.supportsExtensions = builder.supportsExtensions;
    }

    /**
     * True when socket enables one of the TLS versions and one of the cipher suites this spec
     * needs.
     */
    public boolean isCompatible(SSLSocket socket) {
        if (!this.tls) {
            return false;
        }
        if (this.tlsVersions != null && !intersects(SocketUtil.TLS_VERSION_ORDER, this.tlsVersions, socket.getEnabledProtocols())) {
            return false;
        }
        return this.cipherSuites == null || intersects(CipherSuites.ORDER, this.cipherSuites, socket.getEnabledCipherSuites());
    }

    private static boolean intersects(LengthComparator order, String[] first, String[] second) {
        return first.length != 0 && second != null && SocketUtil.intersect(order, first, second).length != 0;
    }
}
