package unnamed;

/**
 * Sends a coded transaction, with its payload, for a session id.
 */
public interface Transactor {
    int currentId();

    void transact(int id, int code, AidlProxy payload);
}
