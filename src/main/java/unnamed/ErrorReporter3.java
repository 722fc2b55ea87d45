package unnamed;

/** Takes errors to report. */
public interface ErrorReporter3 {
    void logError(String message, Throwable throwable);

    /** Reports the throwable for a sampled share of calls; rate is that share, 0 to 1. */
    void report(Throwable throwable, String message, float rate);
}
