package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * Source for a chunked HTTP/1 body. Each chunk starts with its size in hex on a line of its own;
 * a size of 0 ends the body, and the trailer headers after it are read and dropped.
 */
public final class Http1ChunkedSource extends SourceWrapper {
    /** The request's URL, kept for the trailers that follow the last chunk. */
    public final ParsedUrl url;
    /** -1 before the first chunk's size line is read. */
    public long bytesRemainingInChunk = -1L;
    public boolean hasMoreChunks = true;

    public Http1ChunkedSource(Http1Codec codec, ParsedUrl url) {
        super(codec);
        this.url = url;
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (!this.hasMoreChunks) {
            return -1L;
        }
        if (this.bytesRemainingInChunk == 0L || this.bytesRemainingInChunk == -1L) {
            readChunkSize();
            if (!this.hasMoreChunks) {
                return -1L;
            }
        }
        long read = super.read(Math.min(byteCount, this.bytesRemainingInChunk), sink);
        if (read == -1L) {
            ProtocolException exception = new ProtocolException("unexpected end of stream");
            handleFailure(false, exception);
            throw sneakyThrow(exception);
        }
        this.bytesRemainingInChunk -= read;
        return read;
    }

    private void readChunkSize() {
        RealBufferedSource source = this.connection.source;
        // The line break that closes the previous chunk's data.
        if (this.bytesRemainingInChunk != -1L) {
            source.readUtf8Line(Long.MAX_VALUE);
        }
        String line = source.readUtf8Line(Long.MAX_VALUE).trim();
        int extensions = line.indexOf(';');
        try {
            this.bytesRemainingInChunk = Long.parseLong(extensions == -1 ? line : line.substring(0, extensions).trim(), 16);
        } catch (NumberFormatException e) {
            this.bytesRemainingInChunk = -2L;
        }
        if (this.bytesRemainingInChunk < 0L) {
            throw sneakyThrow(new ProtocolException("expected chunk size but was \"" + line + "\""));
        }
        if (this.bytesRemainingInChunk == 0L) {
            this.hasMoreChunks = false;
            this.connection.readHeaders();
            handleFailure(true, null);
        }
    }

    /** Unread chunks are discarded for up to 100 ms; failing that, the exchange ends. */
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.hasMoreChunks) {
            boolean drained = false;
            try {
                drained = SocketUtil.discard(this, 100, TimeUnit.MILLISECONDS);
            } catch (IOException ignored) {
            }
            if (!drained) {
                handleFailure(false, null);
            }
        }
        this.closed = true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
