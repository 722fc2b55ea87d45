package unnamed;

/** Hears that a client could not connect to its service. */
public interface ConnectionFailedListener {
    void onConnectionFailed(SourceRef result);
}
