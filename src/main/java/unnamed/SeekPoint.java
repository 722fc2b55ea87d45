package unnamed;

/**
 * The seek points around a requested time: first at or before it, second after it (the same point
 * when the time is exact or the stream has only one).
 */
public final class SeekPoint {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPoint(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
