package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The fallback that resumes delayed coroutines: one daemon thread that waits out each delay. */
public final class DefaultProviders implements ResumeScheduler {
    public static final DefaultProviders fallback = new DefaultProviders();

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private DefaultProviders() {
    }

    @Override
    public void scheduleResume(long timeMillis, ResumableContinuation continuation) {
        this.timer.schedule(() -> continuation.resumeWith(UnitValue.INSTANCE), Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
    }
}
