package unnamed;

/** The body of a response: its content type, its length (-1 when unknown) and its bytes. */
public final class TrackDescriptor {
    public final String contentType;
    public final long contentLength;
    public final RealBufferedSource source;

    public TrackDescriptor(String contentType, long contentLength, RealBufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }
}
