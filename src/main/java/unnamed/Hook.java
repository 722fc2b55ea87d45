package unnamed;

/** Adjusts a stream timestamp, in microseconds, to the output timeline. */
public interface Hook {
    long convertTimestamp(long timeUs);
}
