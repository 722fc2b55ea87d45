package unnamed;

/** Hears how long a cache lookup before a load took, and whether it returned. */
public interface SeekListener {
    void onSeek(long loadDurationMs, boolean lookupSucceeded);
}
