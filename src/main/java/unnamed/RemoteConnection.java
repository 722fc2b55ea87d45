package unnamed;

/**
 * The link of a Key2 to the remote log service: the service proxy and whether it is connected.
 * Calls go out only while connected.
 */
public final class RemoteConnection {
    public volatile boolean connected;
    public RemoteServiceProxy service;
}
