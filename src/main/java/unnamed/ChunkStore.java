package unnamed;

/**
 * Stream information of a sample-indexed audio stream: its sample rate, total sample count
 * (0 when unknown) and, once read, its seek table of sample numbers and byte offsets.
 */
public final class ChunkStore {
    public final int sampleRate;
    public final long sampleCount;
    public EntryOffsets seekTable;

    public ChunkStore(int sampleRate, long sampleCount, EntryOffsets seekTable) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
        this.seekTable = seekTable;
    }

    /** The stream's length in microseconds, or the unset time when the sample count is unknown. */
    public final long getDurationUs() {
        return this.sampleCount == 0 ? -9223372036854775807L : this.sampleCount * 1000000L / this.sampleRate;
    }
}
