package unnamed;

/** Writes a client and its listener to the remote side. */
public interface RemoteOperation {
    void writeToRemote(Object client, Object listener);
}
