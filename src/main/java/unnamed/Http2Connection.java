package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * The writing side of one HTTP/2 connection: its frame writer, the settings the peer sent, its own
 * settings (it sends none, so they keep their defaults), the count of read bytes not yet
 * acknowledged with a window update, and the ping bookkeeping that
 * tells a degraded or dead connection. pushObserver observes pushed streams and currentPushRequests holds the ids of the
 * pushed streams still wanted.
 */
public final class Http2Connection {
    public final String connectionName;
    public final Socket socket;
    public final FrameWriter writer;
    public final ExecutorService executor;
    public final PeerSettings peerSettings = new PeerSettings();
    public final PeerSettings localSettings = new PeerSettings();
    public Object pushObserver;
    public final Set<Integer> currentPushRequests = new LinkedHashSet<>();
    public boolean shutdown;
    public long unacknowledgedBytesRead;
    public long sentPings;
    public long receivedPongs;
    public long pongDeadline;
    public long degradedPingsSent;
    public long degradedPongsReceived;
    public long degradedPongDeadlineNs;

    public Http2Connection(String connectionName, Socket socket, FrameWriter writer, ExecutorService executor) {
        this.connectionName = connectionName;
        this.socket = socket;
        this.writer = writer;
        this.executor = executor;
    }

    /** Sends a PING; a failed write fails the connection. */
    public void writePing(boolean reply, int payload1, int payload2) {
        try {
            this.writer.ping(payload1, payload2, reply);
        } catch (IOException e) {
            fail();
        }
    }

    public void sendReset(int streamId, ErrorCode errorCode) {
        try {
            this.writer.rstStream(streamId, errorCode);
        } catch (IOException e) {
            fail();
        }
    }

    /** Queues a window update for streamId (0 for the connection). */
    public void writeWindowUpdate(int streamId, long unacknowledgedBytes) {
        this.executor.execute(new DeferredWriteTask(this, "OkHttp Window Update %s stream %d",
                new Object[]{this.connectionName, streamId}, streamId, unacknowledgedBytes));
    }

    /** Counts bytes read on any stream; once half of this side's window is used it is given back. */
    public synchronized void onBytesRead(long byteCount) {
        this.unacknowledgedBytesRead += byteCount;
        if (this.unacknowledgedBytesRead >= this.localSettings.initialWindowSize() / 2) {
            writeWindowUpdate(0, this.unacknowledgedBytesRead);
            this.unacknowledgedBytesRead = 0L;
        }
    }

    /** Ends the connection after a protocol failure: no new streams, writer and socket closed. */
    public void fail() {
        synchronized (this) {
            this.shutdown = true;
        }
        this.writer.close();
        SocketUtil.closeQuietly(this.socket);
    }
}
