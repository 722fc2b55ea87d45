/*
 * Passes its two longs to SeekMapAdapter and reports fixed values: bitrate Integer.MIN_VALUE + 1,
 * time 0 for every position, and data end -1.
 */
package unnamed;

public final class UnsetTimeRange extends SeekMapAdapter implements Seekable {
    @Override
    public final int getBitrate() {
        return -2147483647;
    }

    @Override
    public final long getTimeUs(long position) {
        return 0;
    }

    @Override
    public final long getDataEndPosition() {
        return -1;
    }

    public UnsetTimeRange(long first, long second) {
        super(first, second);
    }
}
