package unnamed;

/**
 * The providers of the scheduled task source that SwitchProvider kind 2 wraps in a timeout:
 * contextSource gives the request config, scheduleSupplier the schedule, which is resolved but
 * not passed on. get builds the same task source without the timeout.
 */
public final class ThreadBundle implements ObjectSupplier {
    public final ContextSource contextSource;
    public final ObjectSupplier scheduleSupplier;

    public ThreadBundle(ContextSource contextSource, ObjectSupplier scheduleSupplier) {
        this.contextSource = contextSource;
        this.scheduleSupplier = scheduleSupplier;
    }

    @Override
    public final Object get() {
        RequestConfig3 requestConfig = this.contextSource.provide();
        this.scheduleSupplier.get();
        return new ScheduledTaskSource(ExecutorHolder.defaultExecutor, requestConfig, 0);
    }
}
