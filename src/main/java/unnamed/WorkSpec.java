package unnamed;

/**
 * The stored description of one piece of work: its worker, state, data, constraints and timing
 * (all times in milliseconds).
 */
public final class WorkSpec {
    /** The longest a retry is put off. */
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    public String id;
    public String workerClassName;
    public String inputMergerClassName;
    public ServiceRecord state = ServiceRecord.ENQUEUED;
    public DataBundle input = DataBundle.EMPTY;
    public DataBundle output = DataBundle.EMPTY;
    public SessionState constraints = SessionState.DEFAULT;
    public BackoffPolicy backoffPolicy = BackoffPolicy.DEFAULT;
    public long backoffDelayDuration = 30000L;
    public long scheduleRequestedAt = -1L;
    public QuotaPolicy quotaPolicy = QuotaPolicy.DEFAULT;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public int runAttemptCount;
    public long periodStartTime;
    public long minimumRetentionDuration;
    public boolean expedited;

    public WorkSpec() {
    }

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public final boolean isPeriodic() {
        return this.intervalDuration != 0L;
    }

    /** Enqueued work that has not been tried yet, or is due for its next period. */
    public final boolean isReady() {
        return this.state == ServiceRecord.ENQUEUED;
    }

    public final boolean hasConstraints() {
        return !SessionState.DEFAULT.equals(this.constraints);
    }

    /**
     * When the work may next run. A retry waits backoffDelayDuration doubled for each earlier
     * attempt, at most MAX_BACKOFF_MILLIS; periodic work runs once a period, within its flex
     * window; other work runs initialDelay after its period starts.
     */
    public final long calculateNextRunTime() {
        if (this.state == ServiceRecord.ENQUEUED && this.runAttemptCount > 0) {
            long delay = (long) Math.scalb((float) this.backoffDelayDuration, this.runAttemptCount - 1);
            return this.periodStartTime + Math.min(MAX_BACKOFF_MILLIS, delay);
        }
        if (isPeriodic()) {
            long now = System.currentTimeMillis();
            long start = this.periodStartTime == 0L ? now + this.initialDelay : this.periodStartTime;
            if (this.flexDuration != this.intervalDuration) {
                return start + this.intervalDuration + (this.periodStartTime == 0L ? -this.flexDuration : 0L);
            }
            return start + (this.periodStartTime == 0L ? 0L : this.intervalDuration);
        }
        long start = this.periodStartTime == 0L ? System.currentTimeMillis() : this.periodStartTime;
        return start + this.initialDelay;
    }
}
