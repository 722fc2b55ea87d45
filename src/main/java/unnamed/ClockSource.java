package unnamed;

/**
 * The shared clock as a binding: currentValue and get hand out the one AdContext3. Exceptions
 * recorded here go to the crash reporter.
 */
public final class ClockSource implements Provider2 {
    public static final ClockSource INSTANCE = new ClockSource();

    public AdContext3 currentValue() {
        return AdContext3.INSTANCE;
    }

    @Override
    public Object get() {
        return currentValue();
    }

    public void recordException(String message, Throwable error) {
        AppGlobals.INSTANCE.crashReporter.logError(message, error);
    }
}
