package unnamed;

/**
 * A seek map that also maps byte positions back to times: the time at a position, where the
 * data ends, and the average bitrate.
 */
public interface Seekable extends ReadableSource {
    long getTimeUs(long position);

    long getDataEndPosition();

    int getBitrate();
}
