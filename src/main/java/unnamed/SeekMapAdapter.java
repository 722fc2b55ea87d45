/*
 * Answers seek and duration queries in one of three ways chosen by kind. Kind 0 maps a time onto a
 * sample-indexed seek table held by a ChunkStore, and it uses durationUs as a byte offset added to
 * every position. Kind 1 is unseekable: it returns a fixed seek point built in the two-argument
 * constructor. Any other kind asks every track seeker and keeps the answer whose first position is
 * lowest.
 */
package unnamed;

public class SeekMapAdapter implements ReadableSource {
    public final int kind;
    public final Object data;
    /**
     * Under kind 0 this is the base offset added to each seek position, not a duration; kind 0
     * reads its duration from the ChunkStore instead.
     */
    public final long durationUs;

    public SeekMapAdapter(long durationUs, long windowDurationUs) {
        this.kind = 1;
        this.durationUs = durationUs;
        // A window of 0 uses SeekPosition.START; otherwise the point is time 0 at position
        // windowDurationUs. The same position fills both halves of the seek point.
        SeekPosition secondPoint = windowDurationUs == 0 ? SeekPosition.START : new SeekPosition(0L, windowDurationUs);
        this.data = new SeekPoint(secondPoint, secondPoint);
    }

    public SeekMapAdapter(Object obj, long j, int i) {
        this.kind = i;
        this.data = obj;
        this.durationUs = j;
    }

    @Override // unnamed.ReadableSource
    public final boolean isSeekable() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override // unnamed.ReadableSource
    public final SeekPoint getSeekPoints(long timeUs) {
        long positionOffset;
        switch (this.kind) {
            case 0:
                ChunkStore aacUtil = (ChunkStore) this.data;
                ParcelUtils.checkStateNotNull(aacUtil.seekTable);
                EntryOffsets seekMap = aacUtil.seekTable;
                long[] jArr = (long[]) seekMap.sampleNumbers;
                // Find the seek table entry at or before the requested sample.
                int index = ArraySearch.floorIndex(jArr, Math.max(0L, Math.min((aacUtil.sampleRate * timeUs) / 1000000, aacUtil.sampleCount - 1)), false);
                long sample = index == -1 ? 0L : jArr[index];
                long offset = index != -1 ? ((long[]) seekMap.offsets)[index] : 0L;
                int sampleRate = aacUtil.sampleRate;
                long seekTimeUs = (sample * 1000000) / sampleRate;
                positionOffset = this.durationUs;
                SeekPosition seekPosition = new SeekPosition(seekTimeUs, offset + positionOffset);
                // An exact time match, or a hit on the last table entry, returns one position
                // twice; otherwise the point is paired with the following entry so the caller gets
                // a bracketing pair.
                if (seekTimeUs != timeUs && index != jArr.length - 1) {
                    long nextSample = jArr[index + 1];
                    long nextOffset = ((long[]) seekMap.offsets)[index + 1];
                    SeekPosition nextPosition = new SeekPosition((nextSample * 1000000) / sampleRate, positionOffset + nextOffset);
                    return new SeekPoint(seekPosition, nextPosition);
                }
                return new SeekPoint(seekPosition, seekPosition);
            case 1:
                return (SeekPoint) this.data;
            default:
                // Use the track whose first seek point has the lowest position.
                MultiTrackSeeker adtsReader = (MultiTrackSeeker) this.data;
                SeekPoint best = adtsReader.trackSeekers[0].getSeekPoints(timeUs);
                int i2 = 1;
                while (true) {
                    ReadableSource[] adtsStream = adtsReader.trackSeekers;
                    if (i2 >= adtsStream.length) {
                        return best;
                    }
                    SeekPoint candidate = adtsStream[i2].getSeekPoints(timeUs);
                    // Only the first position of each candidate is compared, and on a tie the
                    // earlier track is kept.
                    if (candidate.first.position < best.first.position) {
                        best = candidate;
                    }
                    i2++;
                }
        }
    }

    @Override // unnamed.ReadableSource
    public final long getDurationUs() {
        switch (this.kind) {
            case 0:
                return ((ChunkStore) this.data).getDurationUs();
            case 1:
                return this.durationUs;
            default:
                return this.durationUs;
        }
    }
}
