package unnamed;

/** HTTP/2 error codes (RFC 7540, section 7); code is the value sent on the wire. */
public enum ErrorCode {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    FLOW_CONTROL_ERROR(3),
    /** A stream that timed out is cancelled. */
    ON_TIMEOUT(8),
    REFUSED_STREAM(7),
    CANCEL(8),
    COMPRESSION_ERROR(9),
    CONNECT_ERROR(0xa),
    ENHANCE_YOUR_CALM(0xb),
    INADEQUATE_SECURITY(0xc),
    HTTP_1_1_REQUIRED(0xd);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

}
