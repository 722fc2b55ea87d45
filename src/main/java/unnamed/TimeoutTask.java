package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

/**
 * Mode selects both the timeout exception and the timeout action: 0 for an HTTP/2 stream, 1 for a
 * socket, others delegate to an EventListener3. Mode 3 is an AdLoader's load timeout instead: its
 * task runs at deadline (elapsed-realtime ms) through future on the scheduler held in target,
 * unless the load ends first; it is never watched.
 */
public final class TimeoutTask extends WatchdogTimeout {
    public final int mode;
    public final Object target;
    public Runnable task;
    public long deadline;
    public Future future;

    public TimeoutTask(Object obj, int i) {
        super();
        this.mode = i;
        this.target = obj;
    }

    /** A load timeout (mode 3); clock is the time source its deadline is read from. */
    public TimeoutTask(ScheduledExecutorService scheduler, AdContext3 clock) {
        this(scheduler, 3);
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        switch (this.mode) {
            case 0:
                SocketTimeoutException socketTimeoutException = new SocketTimeoutException(StringDecoder.decode(-4289010176358453L));
                // The cause is attached only when one is given; exitAndThrowIfTimedOut passes
                // null.
                if (cause != null) {
                    socketTimeoutException.initCause(cause);
                }
                return socketTimeoutException;
            case 1:
                SocketTimeoutException socketTimeoutException2 = new SocketTimeoutException(StringDecoder.decode(-5226777630734389L));
                if (cause != null) {
                    socketTimeoutException2.initCause(cause);
                }
                return socketTimeoutException2;
            default:
                return super.newTimeoutException(cause);
        }
    }

    @Override
    public final void timedOut() {
        switch (this.mode) {
            case 0:
                DataStream connectionHolder = (DataStream) this.target;
                ErrorCode errorCode = ErrorCode.ON_TIMEOUT;
                // A reset is sent only if shouldSend allows it for this code.
                if (connectionHolder.shouldSend(errorCode)) {
                    connectionHolder.connection.sendReset(connectionHolder.streamId, errorCode);
                }
                Http2Connection connection = ((DataStream) this.target).connection;
                synchronized (connection) {
                    long receivedPongs = connection.receivedPongs;
                    long sentPings = connection.sentPings;
                    // a ping is still awaiting its pong
                    if (receivedPongs < sentPings) {
                        return;
                    }
                    connection.sentPings = sentPings + 1;
                    // The pong is due one second (1,000,000,000 ns) after this ping is counted.
                    connection.pongDeadline = System.nanoTime() + 1000000000;
                }
                try {
                    connection.executor.execute(new PingTask(connection, StringDecoder.decode(-4471189804152885L), new Object[]{connection.connectionName}, 0));
                } catch (RejectedExecutionException unused) {
                }
                return;
            case 1:
                Socket socket = (Socket) this.target;
                try {
                    socket.close();
                    return;
                } catch (AssertionError e2) {
                    // Only an AssertionError with a cause and a message containing the given text
                    // is logged; any other one is rethrown.
                    if (e2.getCause() == null || e2.getMessage() == null || !e2.getMessage().contains(StringDecoder.decode(-5242286757640245L))) {
                        throw e2;
                    }
                    Level level = Level.WARNING;
                    TaskLog.logger.log(level, StringDecoder.decode(-5225308751919157L) + socket, (Throwable) e2);
                    return;
                } catch (Exception e3) {
                    Level level2 = Level.WARNING;
                    TaskLog.logger.log(level2, StringDecoder.decode(-5225162723031093L) + socket, (Throwable) e3);
                    return;
                }
            default:
                ((EventListener3) this.target).onTimeout();
                return;
        }
    }

    /** Leaves the watchdog; true when the timeout struck while this task was being watched. */
    public final boolean exit() {
        return cancelScheduled();
    }

    /**
     * Throws the mode's timeout exception when exit() reports a timeout; any throwable is rethrown
     * unchanged without being declared.
     */
    public void exitAndThrowIfTimedOut() {
        try {
            if (exit()) {
                throw newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
