package unnamed;

/**
 * What a period holder plays of its period: the period's id, the start, content and end positions
 * and the duration in microseconds (end and duration Long.MIN_VALUE + 1 when unknown), and whether
 * it is the last of its period, of its window and of the whole timeline.
 */
public final class MediaPeriodInfo {
    public final PeriodId id;
    public final long startPositionUs;
    public final long contentPositionUs;
    public final long endPositionUs;
    public final long durationUs;
    public final boolean isLastInPeriod;
    public final boolean isLastInWindow;
    public final boolean isFinal;

    public MediaPeriodInfo(PeriodId id, long startPositionUs, long contentPositionUs,
            long endPositionUs, long durationUs, boolean isLastInPeriod, boolean isLastInWindow,
            boolean isFinal) {
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isLastInPeriod = isLastInPeriod;
        this.isLastInWindow = isLastInWindow;
        this.isFinal = isFinal;
    }
}
