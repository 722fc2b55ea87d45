/*
 * Writes a request body through the owning codec's sink, framing each non-empty write between two
 * fixed strings and writing a fixed trailer on close. Its timeout wraps the underlying sink's
 * timeout. Close detaches that timeout, clears its deadline and timeout, and moves the codec to
 * state 3. After close, write throws while flush and close do nothing.
 */
package unnamed;

public final class BufferedSink implements WritableSink {
    public final ForwardingTimeout buffer;
    public boolean closed;

    public final Http1Codec owner;

    public BufferedSink(Http1Codec owner) {
        this.owner = owner;
        this.buffer = new ForwardingTimeout(owner.sink.delegate.timeout());
    }

    @Override
    public Timeout timeout() {
        return this.buffer;
    }

    @Override
    public synchronized void close() {
        if (this.closed) return;
        this.closed = true;

        this.owner.sink.writeUtf8(StringDecoder.decode(-4488210759546933L));

        Http1Codec owner = this.owner;
        ForwardingTimeout buffer = this.buffer;
        owner.getClass();
        Timeout timeout = buffer.delegate;
        // Swapping in Timeout.NONE before clearing stops this wrapper from forwarding to the
        // detached timeout.
        buffer.delegate = Timeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        owner.state = 3;
    }

    @Override
    public synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.owner.sink.flush();
    }

    @Override
    public void write(long byteCount, SegmentBuffer payload) {
        if (this.closed) {
            throw new IllegalStateException(StringDecoder.decode(-4488704680785973L));
        } else if (byteCount != 0L) {
            Http1Codec owner = this.owner;
            RequestSink sink = owner.sink;
            // The owner's sink must still be open, and this is checked before any framing is
            // written.
            if (sink.closed) {
                throw new IllegalStateException(StringDecoder.decode(-5238644625373237L));
            } else {
                sink.buffer.reserve(byteCount);
                sink.emitCompleteSegments();
                sink = owner.sink;
                sink.writeUtf8(StringDecoder.decode(-4488734745557045L));
                // The payload sits between the two framing strings, so a single write is framed as
                // one unit.
                sink.write(byteCount, payload);
                sink.writeUtf8(StringDecoder.decode(-4488747630458933L));
            }
        }
    }
}
