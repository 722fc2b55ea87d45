package unnamed;

/** The data of a PendingResponse; an empty inner text means the response carries nothing. */
public final class ResponseData {
    public final String inner;

    public ResponseData(String inner) {
        this.inner = inner;
    }
}
