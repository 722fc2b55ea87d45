/*
 * Task that logs a stored throwable through a crash reporter chosen when it runs, and records that
 * reporter on the owning ClickUrlBuilder. The two kinds run the same steps and differ only in the
 * decoded label passed with the throwable.
 */
package unnamed;

public final class ErrorLogTask implements Runnable {
    public final int kind;
    public final ClickUrlBuilder owner;
    public final Throwable throwable;

    @Override
    public final void run() {
        switch (this.kind) {
        case 0: {
                ClickUrlBuilder service = this.owner;
                ErrorReporter3 detector;

                Throwable throwable = this.throwable;

                ConfigFlag flag = AppConfig.ALTERNATE_ERROR_REPORTER;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                // Read on each run, so a flag change affects tasks run afterwards; the choice is
                // not fixed at construction.
                boolean useFallback = (Boolean) defaults.options.get(flag);

                if (useFallback) {
                    detector = CrashReporter.getFallbackInstance(service.context);

                    // The fallback reporter goes into signalCache and the regular one into
                    // clickUrlCache, so each run overwrites only the field for the reporter it
                    // used.
                    service.signalCache = detector;
                    detector.logError(StringDecoder.decode(-781988990548021L), throwable);
                } else {
                    detector = CrashReporter.getInstance(service.context);

                    service.clickUrlCache = detector;
                    detector.logError(StringDecoder.decode(-782628940675125L), throwable);
                }

                return;
        }
        // Every kind other than 0 comes here.
        default: {
                ClickUrlBuilder service = this.owner;

                ErrorReporter3 detector;

                Throwable throwable = this.throwable;

                ConfigFlag flag = AppConfig.ALTERNATE_ERROR_REPORTER;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                boolean useFallback = (Boolean) defaults.options.get(flag);

                if (useFallback) {
                    detector = CrashReporter.getFallbackInstance(service.context);

                    service.signalCache = detector;
                    detector.logError(StringDecoder.decode(-782062004992053L), throwable);
                } else {
                    detector = CrashReporter.getInstance(service.context);

                    service.clickUrlCache = detector;
                    detector.logError(StringDecoder.decode(-782285343291445L), throwable);
                }

                return;
        }
            }
    }

    /**
     * The throwable is held until run; nothing is logged at construction.
     */
    public ErrorLogTask(ClickUrlBuilder owner, Throwable throwable, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.throwable = throwable;
    }
}
