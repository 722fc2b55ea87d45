package unnamed;

import java.io.InputStream;

/**
 * An {@link InputStream} representing the empty stream.
 */
public final class EmptyInputStream extends InputStream {

    @Override
    public final int read() {
        // Always signals end of stream; no byte is ever returned.
        return -1;
    }
}
