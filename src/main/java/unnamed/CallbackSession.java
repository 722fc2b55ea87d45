package unnamed;

/** A session that takes coded events for its own id. */
public interface CallbackSession {
    int getId();

    void send(int id, int code, AidlProxy payload);
}
