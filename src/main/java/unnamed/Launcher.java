package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Shows a loaded ad from the given context and reports the outcome to the scheduler. */
public interface Launcher {
    /** Options that ignore every result. */
    LaunchOptions DEFAULT_OPTIONS = (code, data) -> { };

    void launch(boolean showAd, Context context, DelayedSignalScheduler continuation) throws SdkException;

    /**
     * Writes the app's startup profile, reporting the result to options on the executor. The app
     * ships no profile, so the result is always that none was found, whether or not force is set.
     */
    static void launch(Context context, Executor executor, LaunchOptions options, boolean force) {
        executor.execute(() -> options.onResultReceived(LaunchOptions.RESULT_PROFILE_NOT_FOUND, null));
    }
}
