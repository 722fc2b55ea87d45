/*
 * Writes a request body of known length to an Http1Codec's sink. bytesRemaining counts down with
 * each write, and any write that would exceed it is refused. close requires the count to have
 * reached zero, then detaches the per-body timeout and moves the codec to state 3.
 */
package unnamed;

import java.net.ProtocolException;

public final class FixedLengthSink implements WritableSink {
    public boolean closed;
    public final Http1Codec connection;
    /**
     * Wraps the underlying sink's timeout so close can detach it by swapping in Timeout.NONE.
     */
    public final ForwardingTimeout timeout;
    public long bytesRemaining;

    public FixedLengthSink(Http1Codec connection, long contentLength) {
        this.connection = connection;
        this.timeout = new ForwardingTimeout(connection.sink.delegate.timeout());
        this.bytesRemaining = contentLength;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // Set before the length check, so a second close returns quietly even if the first one
            // threw for a short body.
            this.closed = true;
            if (this.bytesRemaining > 0) {
                throw new ProtocolException(Utils.decode(-4288219902375989L));
            }
            Http1Codec connection = this.connection;
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout oldDelegate = forwardingTimeout.delegate;
            // Clearing the old delegate's deadline and timeout keeps settings made through this
            // body from carrying over to later use of the sink.
            forwardingTimeout.delegate = Timeout.NONE;
            oldDelegate.clearDeadline();
            oldDelegate.clearTimeout();
            connection.state = 3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        this.connection.sink.flush();
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        try {
            if (this.closed) {
                throw new IllegalStateException(Utils.decode(-4288606449432629L));
            }
            long size = source.size;
            byte[] emptyBytes = SocketUtil.EMPTY_BYTES;
            // byteCount must lie between 0 and source.size inclusive.
            if (byteCount < 0 || 0 > size || size < byteCount) {
                throw new ArrayIndexOutOfBoundsException();
            }
            long remaining = this.bytesRemaining;
            // Example: with 10 remaining, writing 4 leaves 6; a following write of 7 throws
            // ProtocolException, and nothing is passed on.
            if (byteCount <= remaining) {
                this.connection.sink.write(byteCount, source);
                this.bytesRemaining = remaining - byteCount;
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(Utils.decode(-4288636514203701L));
            BuilderUtils.appendWithSuffix(sb, this.bytesRemaining, -4288129708062773L);
            sb.append(byteCount);
            throw new ProtocolException(sb.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
