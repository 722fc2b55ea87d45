package unnamed;

import android.util.Log;

/**
 * Logs problems the SDK recovers from.
 */
public final class ExceptionLogger {
    public final void logWarning(String message, Throwable error) {
        Log.w(Logging.TAG, message, error);
    }
}
