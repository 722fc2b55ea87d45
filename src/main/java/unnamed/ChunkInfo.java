package unnamed;

/**
 * Pairs a chunk with its start and end times in microseconds.
 */
public final class ChunkInfo {
    public final Chunk chunk;
    public final long endTimeUs;
    public final long startTimeUs;

    public ChunkInfo(Chunk chunk, long startTimeUs, long endTimeUs) {
        this.chunk = chunk;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
