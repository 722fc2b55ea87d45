package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Counts the bytes read through it, so the rest of a length-known stream can be told. */
public final class CountingInputStream extends FilterInputStream {
    public final long length;
    public long bytesRead;

    public CountingInputStream(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    @Override
    public int read() throws IOException {
        int result = super.read();
        if (result != -1) {
            this.bytesRead++;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int result = super.read(buffer, offset, count);
        if (result != -1) {
            this.bytesRead += result;
        }
        return result;
    }

    public long bytesRemaining() {
        return this.length - this.bytesRead;
    }
}
