package unnamed;

/** Writes one request and reads its response over a connection. */
public interface HttpStream {
    void writeRequest(InputSource request);

    WritableSink openRequestBody(InputSource request, long contentLength);

    void flushRequest();

    void flushResponse();

    RequestBuilder3 readResponseHeaders(boolean expectContinue);

    TrackDescriptor openResponseBody(BuiltRequest response);

    void cancel();
}
