package unnamed;

/** Per-thread start time of a module load, in milliseconds; 0 until a load sets it. */
public final class TimestampHolder extends ThreadLocal<Long> {
    public final int kind;

    public TimestampHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Long initialValue() {
        return 0L;
    }
}
