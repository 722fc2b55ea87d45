package unnamed;

/** Short names for the app's log calls; every call goes to Logger2. */
public final class Logger {
    /** The tag of a logger made for one component; the static calls carry none. */
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static void d(String message) {
        Logger2.debug(message);
    }

    public static void debug(String message) {
        Logger2.debug(message);
    }

    public static void xlogDebug(String message) {
        Logger2.debug(message);
    }

    public static void verbose(String message) {
        Logger2.verbose(message);
    }

    public static void info(String message) {
        Logger2.info(message);
    }

    public static void xlogEnabled(String message) {
        Logger2.info(message);
    }

    public static void w(String message) {
        Logger2.warn(message);
    }

    public static void warn(String message) {
        Logger2.warn(message);
    }

    public static void logWarnException(String message, Throwable error) {
        Logger2.logWarnException(message, error);
    }

    public static void xlogWarn_2(String message, Throwable error) {
        Logger2.logWarnException(message, error);
    }

    public static void reportWarning() {
        Logger2.warn();
    }

    public static void xlogWarn() {
        Logger2.warn();
    }

    public static void error(String message) {
        Logger2.logError(message);
    }

    public static void error() {
        Logger2.error();
    }

    public static void logError() {
        Logger2.logError();
    }

    public static void logFailure() {
        Logger2.logFailure();
    }

    public static void reportError() {
        Logger2.reportError();
    }

    public static void reportFailure() {
        Logger2.logFailure();
    }
}
