package unnamed;

import java.io.Serializable;

/**
 * Where profile-install results go: each result code, and its data when there is any, is written
 * to the log as it comes. A Throwable as data is logged with its stack trace.
 */
public final class DiagnosticsLog {
    public void dispatch(int code, Serializable data) {
        if (data instanceof Throwable) {
            Logger2.logWarnException("profile install result " + code, (Throwable) data);
        } else {
            Logger2.logDebug("profile install result " + code + (data == null ? "" : ": " + data));
        }
    }

    /** The log is written at once, so nothing is held back to flush. */
    public void flush() {
    }
}
