package unnamed;

/**
 * The ad queue a manager serves, by id.
 */
public final class QueueInfo {
    public final String id;

    public QueueInfo(String id) {
        this.id = id;
    }
}
