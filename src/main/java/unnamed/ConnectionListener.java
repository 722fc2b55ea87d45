package unnamed;

/**
 * Told when its service connection comes up. A connection handler refreshes it on each new
 * connection and stops it when the connection is dropped.
 */
public interface ConnectionListener {
    void onConnected();

    default void refresh() {
        onConnected();
    }

    /** Listeners that hold nothing between connections keep this default. */
    default void stop() {
    }
}
