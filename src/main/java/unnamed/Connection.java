package unnamed;

/**
 * One HTTP/2 stream as its outgoing sink sees it: the id, the frame writer, the bytes the peer
 * still lets it send and the error code once the stream failed. Window changes happen under this
 * object's lock and wake waiting writers.
 */
public final class Connection {
    public final int streamId;
    public final FrameWriter writer;
    public final TimeoutTask writeTimeout;
    public final SinkState state = new SinkState();
    public long writeWindow;
    public ErrorCode errorCode;

    public Connection(int streamId, FrameWriter writer, TimeoutTask writeTimeout, long initialWindow) {
        this.streamId = streamId;
        this.writer = writer;
        this.writeTimeout = writeTimeout;
        this.writeWindow = initialWindow;
    }

    /** Whether the outgoing side has finished. */
    public static final class SinkState {
        public boolean finished;
    }

    /** Waits for a window update or an error; the caller holds this object's lock. */
    public final void waitForWindow() {
        try {
            wait();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Fails a write once the stream has an error code. */
    public final void checkWindow() {
        if (this.errorCode != null) {
            throw new IllegalStateException("stream " + this.streamId + " failed: " + this.errorCode);
        }
    }

    /** Marks the outgoing side finished once the last frame went out. */
    public final synchronized void removeStream() {
        this.state.finished = true;
        notifyAll();
    }
}
