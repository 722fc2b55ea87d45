package unnamed;

import java.io.InputStream;
import java.util.List;

/**
 * Merged holder. Built with a status code it is an HTTP response (status, header pairs, body
 * length or -1, and the body stream or null); built with a service handle it is one log payload
 * that log() sends to that service; built bare it is an empty monitor.
 */
public final class SampleWriter {
    public final int statusCode;
    public final List headers;
    public final int contentLength;
    public final InputStream body;
    public final RemoteServiceHandle handle;
    public final byte[] payload;
    public int eventCode;

    public SampleWriter() {
        this(0, null, -1, null, null, null);
    }

    public SampleWriter(int statusCode, List headers, int contentLength, InputStream body) {
        this(statusCode, headers, contentLength, body, null, null);
    }

    public SampleWriter(RemoteServiceHandle handle, byte[] payload) {
        this(0, null, -1, null, handle, payload);
    }

    private SampleWriter(int statusCode, List headers, int contentLength, InputStream body, RemoteServiceHandle handle, byte[] payload) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
        this.handle = handle;
        this.payload = payload;
    }

    /** Sends the payload, a zero, the event code, then the ready and completed calls, in that order. */
    public final void log() {
        AdCallbackService service = this.handle.service;
        service.onPayload(this.payload);
        service.onErrorCode(0);
        service.onStatus(this.eventCode);
        service.onReady();
        service.onCompleted();
    }
}
