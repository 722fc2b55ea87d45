/*
 * Holds one RemoteClient reference that is fixed at construction.
 */
package unnamed;

public final class ClientHolder {
    public final RemoteClient client;

    public ClientHolder(RemoteClient remoteClient) {
        this.client = remoteClient;
    }
}
