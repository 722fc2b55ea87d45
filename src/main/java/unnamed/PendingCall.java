package unnamed;

/**
 * An API call waiting for its client: the task to run, the request that names the client, and the
 * token the hub had when the call was made (a call with an older token is cancelled).
 */
public final class PendingCall {
    public final RemoteApiTask task;
    public final int requestToken;
    public final ApiRequest request;

    public PendingCall(RemoteApiTask task, int requestToken, ApiRequest request) {
        this.task = task;
        this.requestToken = requestToken;
        this.request = request;
    }
}
