package unnamed;

/**
 * Where an event reporter hands its reports when one is configured.
 */
public interface ReporterConfig {
    /** Reports message at the given android.util.Log priority, with optional extra detail. */
    void sendReport(String message, int priority, Throwable extra);
}
