/*
 * Reads the platform's LOG_SESSION_ID_NONE constant into a local and does nothing else.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class LogSessionHelper {
    public static void touchSessionId() {
        LogSessionId sessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
