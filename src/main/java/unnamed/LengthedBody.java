/*
 * HttpBody whose length and source are fixed at construction; contentLength returns the given
 * value as is, and source returns the stored buffer itself.
 */
package unnamed;

/**
 * Body with a known length and no content type.
 */
public final class LengthedBody extends HttpBody {
    public final long length;
    public final SegmentBuffer source;
    
    public LengthedBody(final long length, final SegmentBuffer source) {
        this.length = length;
        this.source = source;  
    }
    
    @Override
    public final ContentType contentType() {
        return null;   
    }
    
    @Override
    public final long contentLength() {
        return length;  
    }
    
    @Override
    public final ByteSource source() {
        return source;   
    }
    
}
