package unnamed;

/** The body of a response: its type, its length (-1 when unknown) and the source of its bytes. */
public abstract class HttpBody {
    public abstract ContentType contentType();

    public abstract long contentLength();

    public abstract ByteSource source();
}
