/*
 * Reports a source's duration, whether seeking is supported, and the seek points for a given time.
 */
package unnamed;

public interface ReadableSource {
    long getDurationUs();

    boolean isSeekable();

    SeekPoint getSeekPoints(long timeUs);
}
