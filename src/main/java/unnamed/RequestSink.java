package unnamed;

/**
 * Collects writes in buffer and passes them to delegate: full segments as they fill
 * (emitCompleteSegments), everything on flush and close. Failures of delegate pass undeclared.
 */
public final class RequestSink implements FrameSink {
    public final SegmentBuffer buffer = new SegmentBuffer();
    public final WritableSink delegate;
    public boolean closed;

    public RequestSink(WritableSink delegate) {
        this.delegate = delegate;
    }

    private void checkOpen() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public void write(long byteCount, SegmentBuffer source) {
        checkOpen();
        this.buffer.write(byteCount, source);
        emitCompleteSegments();
    }

    @Override
    public RequestSink write(byte[] source) {
        checkOpen();
        this.buffer.write(source);
        emitCompleteSegments();
        return this;
    }

    @Override
    public RequestSink writeByte(int b) {
        checkOpen();
        this.buffer.writeByte(b);
        emitCompleteSegments();
        return this;
    }

    @Override
    public RequestSink writeInt(int i) {
        checkOpen();
        this.buffer.writeInt(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public RequestSink writeUtf8(String text) {
        checkOpen();
        this.buffer.writeUtf8(text);
        emitCompleteSegments();
        return this;
    }

    /** Passes on the bytes of every full segment; the last, partly filled one stays. */
    @Override
    public void emitCompleteSegments() {
        checkOpen();
        SegmentBuffer buffer = this.buffer;
        long complete = buffer.size;
        if (complete == 0L) {
            return;
        }
        DataSegment tail = buffer.head.prev;
        if (tail.limit < DataSegment.SIZE && tail.owner) {
            complete -= tail.limit - tail.pos;
        }
        if (complete > 0L) {
            this.delegate.write(complete, buffer);
        }
    }

    @Override
    public void flush() {
        checkOpen();
        if (this.buffer.size > 0L) {
            this.delegate.write(this.buffer.size, this.buffer);
        }
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    /** Writes out what is buffered, then closes delegate; the first failure is thrown. */
    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        Throwable thrown = null;
        try {
            if (this.buffer.size > 0L) {
                this.delegate.write(this.buffer.size, this.buffer);
            }
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            this.delegate.close();
        } catch (Throwable e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        this.closed = true;
        if (thrown != null) {
            throw RequestSink.<RuntimeException>sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
