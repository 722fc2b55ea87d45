package unnamed;

/** An HTTP request: method, URL and header fields. */
public final class InputSource {
    public final String method;
    public final ParsedUrl url;
    public final Headers headers;

    public InputSource(String method, ParsedUrl url, Headers headers) {
        this.method = method;
        this.url = url;
        this.headers = headers;
    }
}
