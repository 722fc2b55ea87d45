package unnamed;

import java.util.Set;

/**
 * A client of a remote service, as the connection code drives it.
 */
public interface Callback3 {

    boolean requiresAccountPermission();

    void getRemoteService(RemoteCallbacks remoteCallbacks, Set scopes);

    Set getScopes();

    /** The scopes to ask for when no account is signed in. */
    Set getRequestedScopes();

    /** Stores the reason and drops the connection. */
    void setConnectionToken(String token);
}
