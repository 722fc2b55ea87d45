package unnamed;

/**
 * An HTTP response as RequestBuilder3 builds it: the request it answers, protocol, status code and
 * message, header fields, the body (config) and the network, cache and prior responses it came
 * from (pendingRequest, preparedRequest, finalRequest).
 */
public final class BuiltRequest {
    public final InputSource request;
    public final Protocol protocol;
    public final int code;
    public final String message;
    public final Headers headers;
    public final Object config;
    public final BuiltRequest pendingRequest;
    public final BuiltRequest preparedRequest;
    public final BuiltRequest finalRequest;
    public final long sentAtMillis;
    public final long receivedAtMillis;

    public BuiltRequest(RequestBuilder3 builder) {
        this.request = builder.inputSource;
        this.protocol = builder.outputSink;
        this.code = builder.index;
        this.message = builder.tag;
        this.headers = new Headers(builder.pool);
        this.config = builder.config;
        this.pendingRequest = builder.pendingRequest;
        this.preparedRequest = builder.preparedRequest;
        this.finalRequest = builder.finalRequest;
        this.sentAtMillis = builder.minDelay;
        this.receivedAtMillis = builder.maxDelay;
    }

    /** The last value of the header name, or null. */
    public String header(String name) {
        return this.headers.get(name);
    }
}
