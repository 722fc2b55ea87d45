package unnamed;

import java.io.IOException;

/**
 * Skips the given number of bytes in the buffer, resets the stream with CANCEL, then drops it from
 * the pending streams.
 */
public final class ReadWriteTask extends NamedTask {
    public final StreamConnection connection;
    public final int streamId;
    public final SegmentBuffer writer;
    public final int value;

    public ReadWriteTask(StreamConnection connection, String logName, Object[] args, int streamId, SegmentBuffer writer, int value, boolean flag) {
        super(logName, args);
        this.connection = connection;
        this.streamId = streamId;
        this.writer = writer;
        this.value = value;
    }

    @Override
    public final void execute() {
        try {
            if (false) {
                throw (IOException) null;
            }
            SegmentBuffer dataInput = this.writer;
            int code = this.value;
            dataInput.skip(code);
            this.connection.streamWriter.resetStream(this.streamId, StreamError.CANCEL);
            // Removal holds the connection's lock. An I/O failure earlier is ignored, and the
            // stream then stays pending.
            synchronized (this.connection) {
                this.connection.pendingStreams.remove(this.streamId);
            }
        } catch (IOException e) {
        }
    }
}
