package unnamed;

import java.util.Objects;

/**
 * Names a period: the uid of its timeline period and the sequence number of its window. PeriodId
 * adds the ad position.
 */
public class MediaPeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) obj;
        return this.periodUid.equals(other.periodUid) && this.windowSequenceNumber == other.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.periodUid, this.windowSequenceNumber);
    }
}
