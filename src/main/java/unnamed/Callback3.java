package unnamed;

import java.util.Set;

/**
 * A client of a remote service, as the connection code drives it.
 */
public interface Callback3 {

    boolean requiresAccountPermission();

    void getRemoteService(RemoteCallbacks remoteCallbacks, Set scopes);

    Set getScopes();

    /** Stores the reason and drops the connection. */
    void setConnectionToken(String token);
}
