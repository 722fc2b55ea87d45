package unnamed;

public final class ReadTrackingSource extends SourceWrapper {
    public boolean endOfStream;

    public ReadTrackingSource(Http1Codec http1Codec) {
        super(http1Codec);
    }

    /**
     * Reads at most the requested count of bytes per call. After end of stream it
     * returns -1 without reading again.
     */
    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        if (this.closed) {
            throw new IllegalStateException(StringDecoder.decode(-4284066669000757L));
        }
        if (this.endOfStream) {
            return -1L;
        }
        long bytesRead = super.read(byteCount, sink);
        if (bytesRead != -1) {
            return bytesRead;
        }
        this.endOfStream = true;
        handleFailure(true, null);
        return -1L;
    }

    /**
     * Closing before end of stream reports false to handleFailure. A second close does nothing.
     */
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.endOfStream) {
            handleFailure(false, null);
        }
        this.closed = true;
    }
}
