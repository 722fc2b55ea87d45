package unnamed;

/** Whether a connection has gone idle. */
public final class ConnectionState {
    public boolean idle;
}
