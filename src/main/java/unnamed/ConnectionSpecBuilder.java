package unnamed;

/** Collects the parts of a ConnectionSpec. */
public final class ConnectionSpecBuilder {
    public boolean tls;
    public String[] cipherSuites;
    public String[] tlsVersions;
    public boolean supportsExtensions;

    /** Keeps a copy of the cipher suite names; at least one is needed. */
    public ConnectionSpecBuilder cipherSuites(String... cipherSuites) {
        if (!this.tls) {
            throw new IllegalStateException("no cipher suites for cleartext connections");
        }
        if (cipherSuites.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        }
        this.cipherSuites = cipherSuites.clone();
        return this;
    }

    /** Keeps a copy of the TLS version names; at least one is needed. */
    public ConnectionSpecBuilder tlsVersions(String... tlsVersions) {
        if (!this.tls) {
            throw new IllegalStateException("no TLS versions for cleartext connections");
        }
        if (tlsVersions.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        }
        this.tlsVersions = tlsVersions.clone();
        return this;
    }
}
