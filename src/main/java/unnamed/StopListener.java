package unnamed;

/**
 * Told when an ad stops.
 */
public interface StopListener {
    void onStop();
}
