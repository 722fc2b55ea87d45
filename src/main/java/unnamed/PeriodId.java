package unnamed;

import java.util.Objects;

/**
 * Names a media period: its period uid and window sequence number, and for an ad the ad group and
 * the ad's index in it (both -1 for content). nextAdGroupIndex is the ad group after content, or
 * -1 when none follows.
 */
public final class PeriodId extends MediaPeriodId {
    public final long windowSequence;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final int nextAdGroupIndex;

    public PeriodId(Object periodUid, long windowSequence, int nextAdGroupIndex) {
        this(periodUid, -1, -1, windowSequence, nextAdGroupIndex);
    }

    public PeriodId(long windowSequence, Object periodUid) {
        this(periodUid, -1, -1, windowSequence, -1);
    }

    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInGroup, long windowSequence, int nextAdGroupIndex) {
        super(periodUid, windowSequence);
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.windowSequence = windowSequence;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public boolean isAd() {
        return this.adGroupIndex != -1;
    }

    public PeriodId withPeriodUid(Object newPeriodUid) {
        return this.periodUid.equals(newPeriodUid) ? this
                : new PeriodId(newPeriodUid, this.adGroupIndex, this.adIndexInGroup, this.windowSequence, this.nextAdGroupIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId that = (PeriodId) other;
        return this.periodUid.equals(that.periodUid) && this.adGroupIndex == that.adGroupIndex
                && this.adIndexInGroup == that.adIndexInGroup && this.windowSequence == that.windowSequence
                && this.nextAdGroupIndex == that.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.periodUid, this.adGroupIndex, this.adIndexInGroup, this.windowSequence, this.nextAdGroupIndex);
    }
}
