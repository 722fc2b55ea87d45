package unnamed;

/** Hears when a client's connection to its service is made or suspended. */
public interface ConnectionCallbacks {
    void onConnected();

    /** The connection was lost; cause tells why (1 service disconnected, 2 network lost). */
    void onConnectionSuspended(int cause);
}
