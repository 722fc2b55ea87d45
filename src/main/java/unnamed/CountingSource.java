/*
 * Counts the bytes that pass through a wrapped source and tells the owning transfer's listener
 * that the source is finished. The closed flag makes that call happen at most once. The first read
 * failure reports with its IOException, and close reports with null.
 */
package unnamed;

import java.io.IOException;

/**
 * Wraps a Source, counts bytes read and notifies the owner's listener once, on close or on the
 * first read failure.
 */
public final class CountingSource implements Source {
    public final Transfer owner;
    public final Source source;
    public long bytesRead;
    public boolean closed;

    /**
     * Fails fast on a null source; the owner is stored without a check.
     */
    public CountingSource(Transfer transfer, Source dataSource) {
        owner = transfer;
        if (dataSource == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-5239812856477749L));
        }
        source = dataSource;
        closed = false;
        bytesRead = 0L;
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    public final void closeSource() throws IOException {
        source.close();
    }

    // Reads up to the requested count of bytes.
    @Override
    public final long read(long byteCount, SegmentBuffer buffer) {
        try {
            try {
                // keeps the IOException handler valid when read declares no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                long read = source.read(byteCount, buffer);
                // Results of 0 or less are not counted; a read returning 512 adds 512.
                if (read > 0L) {
                    bytesRead += read;
                }
                return read;
            } catch (IOException e) {
                if (!closed) {
                    closed = true;
                    Transfer transfer = owner;
                    transfer.listener.onSourceClosed(false, transfer, e);
                }
                // The exception still reaches the caller after the listener has seen it.
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() throws IOException {
        // If closing the wrapped source throws, the listener is not told and closed stays false.
        closeSource();
        if (!closed) {
            closed = true;
            Transfer transfer = owner;
            transfer.listener.onSourceClosed(false, transfer, null);
        }
    }

    @Override
    public final String toString() {
        return CountingSource.class.getSimpleName() + StringDecoder.decode(-5239885870921781L) + source.toString() + StringDecoder.decode(-5239894460856373L);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
