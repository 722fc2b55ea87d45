package unnamed;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The open connections kept for reuse. At most maxIdleConnections idle ones are kept, each for at
 * most keepAliveDurationNs; cleanupTask evicts the rest on executor while any connection remains.
 * Fields change under this pool's monitor.
 */
public final class ConnectionPool {
    public static final Executor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "OkHttp ConnectionPool");
                thread.setDaemon(true);
                return thread;
            });

    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public final ArrayDeque<RealConnection> connections = new ArrayDeque<>();
    /** The routes that failed lately, tried last. */
    public final BoundaryListenerAdapter routeDatabase = new BoundaryListenerAdapter(4);
    public final Runnable cleanupTask = new TaskRunner3(this, 1);
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        if (keepAliveDuration <= 0L) {
            throw new IllegalArgumentException("keepAliveDuration <= 0: " + keepAliveDuration);
        }
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
    }

    /**
     * Drops the references of calls that were collected without being released (leaks), and
     * returns how many calls still use connection. A connection left unused by a leak is made idle
     * long enough ago to be evicted at once.
     */
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        List<CallReference> references = connection.allocations;
        for (int i = 0; i < references.size(); ) {
            if (references.get(i).get() != null) {
                i++;
                continue;
            }
            Logger2.logWarn("A connection to " + connection.route.address.url
                    + " was leaked. Did you forget to close a response body?");
            references.remove(i);
            connection.noNewExchanges = true;
            if (references.isEmpty()) {
                connection.idleAtNanos = now - this.keepAliveDurationNs;
                return 0;
            }
        }
        return references.size();
    }
}
