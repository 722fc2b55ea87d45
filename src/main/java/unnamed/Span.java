package unnamed;

/**
 * Names a span of media: a timeline period (periodUid, window sequence and ad position, -1 where
 * it is not an ad), or a box of a container tree found by its spanId.
 */
public final class Span {
    public final Object periodUid;
    public final long windowSequenceNumber;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final int spanId;

    public Span(Object periodUid, long windowSequenceNumber, int adGroupIndex, int adIndexInGroup) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.spanId = 0;
    }

    public Span(int spanId) {
        this.periodUid = null;
        this.windowSequenceNumber = -1L;
        this.adGroupIndex = -1;
        this.adIndexInGroup = -1;
        this.spanId = spanId;
    }

    public final boolean isAd() {
        return this.adGroupIndex != -1;
    }
}
