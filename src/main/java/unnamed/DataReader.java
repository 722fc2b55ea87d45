package unnamed;

import java.io.IOException;

/** Reads bytes from an open source. */
public interface DataReader {
    /** Reads up to length bytes into buffer at offset; returns the count read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
