package unnamed;

import java.io.IOException;

/** Supplies bytes: each read moves up to byteCount bytes into sink, or gives -1 at the end. */
public interface ByteSource {
    long read(long byteCount, SegmentBuffer sink);

    Timeout timeout();

    void close() throws IOException;
}
