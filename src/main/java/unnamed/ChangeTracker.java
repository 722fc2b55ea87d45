package unnamed;

/** Records that something watched changed: an event code and the time it happened, in ms. */
public interface ChangeTracker {
    void record(int event, long timeMillis);
}
