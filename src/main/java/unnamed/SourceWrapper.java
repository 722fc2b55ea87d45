/*
 * Base for a response body source over an HTTP/1 codec. read forwards to the codec's source, adds
 * each positive count to bytesRead, and on IOException ends the exchange before rethrowing.
 * handleFailure works on the codec's shared state: 6 returns at once, 5 is torn down and moved to
 * 6, and any other value throws IllegalStateException.
 */
package unnamed;

import java.io.IOException;

public abstract class SourceWrapper implements ByteSource {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public long bytesRead;
    public final Http1Codec connection;

    public SourceWrapper(Http1Codec connection) {
        this.connection = connection;
        this.timeout = new ForwardingTimeout(connection.source.source.timeout());
        this.bytesRead = 0L;
    }

    /**
     * Swaps in Timeout.NONE before clearing the old delegate's timeout and deadline, so this
     * source stops enforcing them. It then sets state 6 and tells the allocation, passing the
     * negation of reuseConnection.
     */
    public final void handleFailure(boolean reuseConnection, IOException error) {

        Http1Codec codec = this.connection;
        int state = codec.state;
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException(StringDecoder.decode(-4469136809785397L) + codec.state);
        }
        ForwardingTimeout forwarding = this.timeout;
        Timeout previous = forwarding.delegate;
        forwarding.delegate = Timeout.NONE;
        previous.clearTimeout();
        previous.clearDeadline();
        codec.state = 6;
        ConnectionAllocation allocation = codec.streamAllocation;
        if (allocation != null) {
            allocation.streamFinished(!reuseConnection, codec, error);
        }
    }

    @Override
    public long read(long byteCount, SegmentBuffer sink) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                long read = this.connection.source.read(byteCount, sink);
                if (read > 0) {
                    this.bytesRead += read;
                }
                return read;
            } catch (IOException e) {
                // A failed read always finishes the stream with reuseConnection false before the
                // error propagates.
                handleFailure(false, e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws the given Throwable unchanged; the generic throws clause lets a checked exception
     * pass out of read without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

}
