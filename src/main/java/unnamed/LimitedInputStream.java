/*
 * Wraps an input stream so that at most a fixed number of bytes can be read or skipped through it;
 * once the count reaches zero, every read returns -1.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {

    private int remaining;

    public LimitedInputStream(InputStream in, int limit) {
        super(in);
        this.remaining = limit;
    }

    public final int available() throws IOException {
        return Math.min(super.available(), this.remaining);
    }

    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        } else {
            int result = super.read();
            if (result >= 0) {
                --this.remaining;
            }

            return result;
        }
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remaining <= 0) {
            return -1;
        } else {
            // The request is capped at remaining, and a negative count at end of stream leaves
            // remaining unchanged.
            int count = super.read(buffer, offset, Math.min(length, this.remaining));
            if (count >= 0) {
                this.remaining -= count;
            }

            return count;
        }
    }

    public final long skip(long n) throws IOException {
        n = Math.min(n, this.remaining);
        // n is capped at remaining, so the skipped count fits in an int.
        int skipped = (int)super.skip(n);
        if (skipped >= 0) {
            this.remaining -= skipped;
        }

        return skipped;
    }

}
