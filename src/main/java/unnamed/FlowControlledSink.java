/*
 * Buffers outgoing bytes for one stream of a flow-controlled connection and sends them as data
 * frames only as far as the peer's write window allows. write sends frames while the buffer holds
 * at least 16384 bytes. flush sends everything buffered. close sends what remains with the finish
 * flag, or an empty final frame, and then removes the stream. Window bookkeeping and the closed
 * flag change under the connection's monitor, and each frame is written after that monitor is
 * released.
 */
package unnamed;

public final class FlowControlledSink implements WritableSink {
    public final Connection connection;
    public final SegmentBuffer buffer;
    public boolean closed;
    public boolean finished;

    public FlowControlledSink(Connection connection) {
        this.connection = connection;
        this.buffer = new SegmentBuffer();
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        this.buffer.write(byteCount, source);
        // Example: after a write leaves 40000 bytes, window-sized frames go out until fewer than
        // 16384 remain; the rest waits for flush or close.
        while (this.buffer.size >= 16384L) {
            this.writeData(false);
        }
    }

    @Override
    public final void flush() {
        synchronized (this.connection) {
            this.connection.checkWindow();
        }

        while (this.buffer.size > 0L) {
            this.writeData(false);
            this.connection.writer.flush();
        }
    }

    @Override
    public final void close() {
        boolean alreadyClosed;
        synchronized (this.connection) {
            alreadyClosed = this.closed;
        }

        if (alreadyClosed) {
            return;
        }

        Connection stream = this.connection;
        // If the stream state is already finished, no closing frame is sent at all.
        if (!stream.state.finished) {
            if (this.buffer.size > 0L) {
                while (this.buffer.size > 0L) {
                    this.writeData(true);
                }
            } else {
                // Nothing buffered, so an empty frame carrying the finish flag ends the stream.
                stream.writer.writeFrame(stream.streamId, true, null, 0L);
            }
        }

        synchronized (this.connection) {
            this.closed = true;
        }

        this.connection.writer.flush();
        this.connection.removeStream();
    }

    @Override
    public final Timeout timeout() {
        return this.connection.writeTimeout;
    }

    /**
     * Waits under writeTimeout until the window is positive or the stream is finished, closed or
     * has an error code. It then reserves min(window, buffered) bytes by subtracting them from the
     * window before releasing the lock. The finish flag is set only when outFinished is true and
     * this frame drains the whole buffer. Example: window 10000 with 25000 buffered sends 10000
     * bytes, leaves the window at 0 and sends no finish.
     */
    public void writeData(boolean outFinished) {
        long toWrite;
        Connection stream;
        synchronized (this.connection) {
            this.connection.writeTimeout.enter();

            try {
                // wait until the peer grants write window or the stream ends
                while (true) {
                    stream = this.connection;
                    if (stream.writeWindow > 0L || this.finished || this.closed || stream.errorCode != null) {
                        break;
                    }

                    stream.waitForWindow();
                }
            } finally {
                this.connection.writeTimeout.exit();
            }

            this.connection.checkWindow();
            toWrite = Math.min(this.connection.writeWindow, this.buffer.size);
            stream = this.connection;
            stream.writeWindow -= toWrite;
        }

        stream.writeTimeout.enter();

        try {
            stream = this.connection;
            boolean finish;
            if (outFinished && toWrite == this.buffer.size) {
                finish = true;
            } else {
                finish = false;
            }

            stream.writer.writeFrame(stream.streamId, finish, this.buffer, toWrite);
        } finally {
            this.connection.writeTimeout.exit();
        }
    }
}
