package unnamed;

/** The order of cipher suite names: by name after the "TLS_" or "SSL_" prefix. */
public final class CipherSuites {
    public static final LengthComparator ORDER = new LengthComparator(0);

    private CipherSuites() {
    }
}
