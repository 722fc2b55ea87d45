package unnamed;

public final class UnsetTimeRange extends SeekMapAdapter implements Seekable {
    @Override
    public final int getMinimumValue() {
        return -2147483647;
    }

    /**
     * Any requested position maps to 0, and duration is reported as -1.
     */
    @Override
    public final long getPosition(long position) {
        return 0;
    }

    @Override
    public final long getDurationUs2() {
        return -1;
    }

    public UnsetTimeRange(long first, long second) {
        super(first, second);
    }
}
