package unnamed;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;

/**
 * One HTTP/2 stream: its id on its connection, the headers received and not yet taken, the read
 * bytes not yet acknowledged, and the error code that ended it. Readers wait on the stream's
 * monitor under readTimeout.
 */
public final class DataStream {
    public final int streamId;
    public final Http2Connection connection;
    public final ArrayDeque pendingHeaders = new ArrayDeque();
    public final TimeoutTask readTimeout = new TimeoutTask(this, 0);
    public long unacknowledgedBytes;
    public ErrorCode errorCode;
    public ChunkedSource source;

    public DataStream(int streamId, Http2Connection connection) {
        this.streamId = streamId;
        this.connection = connection;
    }

    /** Waits on this stream's monitor, which the caller holds, until notified or interrupted. */
    public void waitForIo() throws InterruptedIOException {
        try {
            wait();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }

    /**
     * Ends the stream with errorCode unless it has ended already; true when the peer should
     * then be told with a reset.
     */
    public synchronized boolean shouldSend(ErrorCode errorCode) {
        if (this.errorCode != null || this.source != null && this.source.finished) {
            return false;
        }
        this.errorCode = errorCode;
        notifyAll();
        return true;
    }

    /** Resets the stream with CANCEL once its reading side is closed before the data ended. */
    public void cancelIfNecessary() {
        boolean cancel;
        synchronized (this) {
            cancel = this.source != null && this.source.finished && !this.source.sourceExhausted
                    && this.errorCode == null;
            if (cancel) {
                this.errorCode = ErrorCode.CANCEL;
                notifyAll();
            }
        }
        if (cancel) {
            this.connection.sendReset(this.streamId, ErrorCode.CANCEL);
        }
    }
}
