package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The shared executor for background work and the time limit, in milliseconds, of bounded tasks. */
public final class BackgroundExecutors {
    /** Up to two daemon-free worker threads; idle ones end after ten seconds. */
    public static final ExecutorService executor = newExecutor();

    /** How long a task run with a limit may take, in milliseconds. */
    public static final long timeout = TimeUnit.SECONDS.toMillis(1);

    private static ExecutorService newExecutor() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
