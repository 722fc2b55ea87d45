package unnamed;

/** The version of the listener a tracker serves, guarded by its own lock. */
public final class ListenerState {
    public final Object lock = new Object();
    public int version;
}
