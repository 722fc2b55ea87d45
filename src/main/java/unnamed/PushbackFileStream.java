package unnamed;

import java.io.InputStream;
import java.io.PushbackInputStream;

/** The stream of a fetched file, one byte of which can be pushed back; work is the fetch it came from. */
public final class PushbackFileStream extends PushbackInputStream {
    public final WorkStore work;

    public PushbackFileStream(WorkStore work, InputStream stream) {
        super(stream, 1);
        this.work = work;
    }
}
