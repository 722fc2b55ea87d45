package unnamed;

/**
 * A client of a remote service, held by a ClientHolder.
 */
public interface RemoteClient {
}
