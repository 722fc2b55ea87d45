/*
 * Immutable value that records a start point and an end point, each as an offset, a Timeline, a
 * count and a PeriodId, plus a duration and a byte size. equals and hashCode both cover the same
 * ten fields.
 */
package unnamed;

import java.util.Arrays;

public final class SessionParams {
    public final long durationMs;
    public final PeriodId endRange;
    public final int startCount;
    public final PeriodId startRange;
    public final long startOffset;
    public final long endOffset;
    public final Timeline endPoint;
    public final int endCount;
    public final Timeline startPoint;
    public final long sizeBytes;

    public SessionParams(long startOffset, Timeline startPoint, int startCount, PeriodId startRange, long endOffset, Timeline endPoint, int endCount, PeriodId endRange, long durationMs, long sizeBytes) {
        this.startOffset = startOffset;
        this.startPoint = startPoint;
        this.startCount = startCount;
        this.startRange = startRange;
        this.endOffset = endOffset;
        this.endPoint = endPoint;
        this.endCount = endCount;
        this.endRange = endRange;
        this.durationMs = durationMs;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class check; since the class is final, this matches an instanceof test for
        // non-null values.
        if (obj == null || SessionParams.class != obj.getClass()) {
            return false;
        }
        SessionParams sessionParams = (SessionParams) obj;
        // The cheap primitive comparisons run first, and the four object fields go through
        // AudioUtil.equal only if all of those match.
        return this.startOffset == sessionParams.startOffset && this.startCount == sessionParams.startCount && this.endOffset == sessionParams.endOffset && this.endCount == sessionParams.endCount && this.durationMs == sessionParams.durationMs && this.sizeBytes == sessionParams.sizeBytes && AudioUtil.equal(this.startPoint, sessionParams.startPoint) && AudioUtil.equal(this.startRange, sessionParams.startRange) && AudioUtil.equal(this.endPoint, sessionParams.endPoint) && AudioUtil.equal(this.endRange, sessionParams.endRange);
    }

    @Override
    public final int hashCode() {
        // The primitives are boxed into one array, in constructor order, for Arrays.hashCode.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startOffset), this.startPoint, Integer.valueOf(this.startCount), this.startRange, Long.valueOf(this.endOffset), this.endPoint, Integer.valueOf(this.endCount), this.endRange, Long.valueOf(this.durationMs), Long.valueOf(this.sizeBytes)});
    }
}
