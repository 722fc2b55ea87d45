package unnamed;

import java.net.Socket;

/** Hands pooled connections to calls. */
public final class ConnectionCoordinator {
    public static final ConnectionCoordinator instance = new ConnectionCoordinator();

    private ConnectionCoordinator() {
    }

    /**
     * Attaches to allocation the first pooled connection that can carry a new call to address
     * (through route, when one is given); leaves allocation's connection unset when none can.
     * The caller holds the pool's monitor.
     */
    public static void acquire(ConnectionPool pool, Address address, ConnectionAllocation allocation, Route route) {
        for (RealConnection connection : pool.connections) {
            if (connection.isEligible(address, route)) {
                if (allocation.connection != null) {
                    throw new IllegalStateException();
                }
                allocation.connection = connection;
                allocation.connected = true;
                connection.allocations.add(new CallReference(allocation, allocation.callTag));
                return;
            }
        }
    }

    /**
     * Would move allocation from a new multiplexed connection to an older one to the same
     * address; each connection here carries one call, so there is never a duplicate to close.
     */
    public static Socket releaseSocket(ConnectionPool pool, Address address, ConnectionAllocation allocation) {
        return null;
    }
}
