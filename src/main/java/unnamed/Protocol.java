package unnamed;

/**
 * The protocols a connection may speak, by their ALPN names. HTTP/1.0 is never offered through
 * ALPN, so the callers that build the ALPN list skip it under the names NONE and SKIPPED.
 */
public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    public static final Protocol NONE = HTTP_1_0;
    public static final Protocol SKIPPED = HTTP_1_0;

    public final String text;
    /** The same as text. */
    public final String protocolName;

    Protocol(String text) {
        this.text = text;
        this.protocolName = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
