/*
 * A named task that writes a window update for one stream through the connection's writer. An
 * IOException from the write makes the connection fail instead of escaping from execute.
 */
package unnamed;

import java.io.IOException;

public final class DeferredWriteTask extends NamedTask {
    public final Http2Connection connection;
    public final int streamId;
    public final long windowSizeIncrement;

    public DeferredWriteTask(Http2Connection connection, String name, Object[] args, int streamId, long windowSizeIncrement) {
        super(name, args);
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final void execute() {
        Http2Connection connection = this.connection;
        try {
            if (false) {
                throw (IOException) null;
            }
            connection.writer.windowUpdate(this.streamId, this.windowSizeIncrement);
        } catch (IOException e) {
            connection.fail();
        }
    }
}
