package unnamed;

/**
 * Reports an uncaught exception, then passes it on to the handler installed before. Kind 0 is
 * the process-wide handler, kind 1 the one on the main thread.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashReporter reporter;
    public final Thread.UncaughtExceptionHandler previous;
    public final int kind;

    public CrashHandler(CrashReporter reporter, Thread.UncaughtExceptionHandler previous, int kind) {
        this.reporter = reporter;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            this.reporter.reportUncaught(throwable);
        } finally {
            if (this.previous != null) {
                this.previous.uncaughtException(thread, throwable);
            }
        }
    }
}
