package unnamed;

/**
 * Told about its service connection: a connection handler refreshes it on each new connection
 * and stops it when the connection is dropped. Listeners keep the defaults for what they ignore.
 */
public interface ConnectionListener extends ConnectionCallbacks {
    @Override
    default void onConnected() {
    }

    default void refresh() {
        onConnected();
    }

    default void stop() {
    }

    /** The connection was lost; cause tells why. Listeners that only stop keep this default. */
    @Override
    default void onConnectionSuspended(int cause) {
        stop();
    }
}
