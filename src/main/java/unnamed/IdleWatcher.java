package unnamed;

/** Counts how long a connection has been idle; owner's target is the connection's state. */
public final class IdleWatcher {
    public final DispatchTask5 owner;
    public long idleMillis;

    public IdleWatcher(DispatchTask5 owner) {
        this.owner = owner;
    }
}
