/*
 * Cancels an HTTP/2 stream. It discards pending bytes from a buffer, sends RST_STREAM with CANCEL
 * for the stream id, and then removes the stream's push request.
 */
package unnamed;

import java.io.IOException;

public final class ReadWriteTask extends NamedTask {
    public final Http2Connection connection;
    public final int streamId;
    public final SegmentBuffer writer;
    public final int value;

    public ReadWriteTask(Http2Connection connection, String logName, Object[] args, int streamId, SegmentBuffer writer, int value, boolean flag) {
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
            // The stored value is the byte count discarded from the buffer before the reset.
            dataInput.skip(code);
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // currentPushRequests is changed under the connection's own lock; an IOException
            // before this point skips the removal.
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(this.streamId);
            }
        } catch (IOException e) {
        }
    }
}
