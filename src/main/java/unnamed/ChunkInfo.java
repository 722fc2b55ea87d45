package unnamed;

/**
 * Pairs a cue with its start and end times in microseconds.
 */
public final class ChunkInfo {
    public final Cue chunk;
    public final long endTimeUs;
    public final long startTimeUs;

    public ChunkInfo(Cue chunk, long startTimeUs, long endTimeUs) {
        this.chunk = chunk;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
