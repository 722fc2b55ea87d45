package unnamed;

/** Logs parser warnings through the shared logger. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void warn(String message) {
        CoroutineUtils.logWarning(message);
    }
}
