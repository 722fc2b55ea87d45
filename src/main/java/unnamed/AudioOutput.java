package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Audio tracks are released on one shared thread. pendingReleaseCount counts the releases not yet
 * done; the last one shuts releaseExecutor down. Both are guarded by releaseLock.
 */
public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;

    private AudioOutput() {
    }
}
