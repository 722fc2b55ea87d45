package unnamed;

/**
 * Finds positions in a stream read page by page: the seek map it offers, the next position to
 * read while seeking, and the time a seek is aimed at.
 */
public interface SeekableSource {
    ReadableSource openStream();

    /** The position to read next while seeking, -(p + 2) to skip to p, or -1 when done. */
    long getSeekOffset(BufferedExtractorInput input);

    void seekToTimeUs(long timeUs);
}
