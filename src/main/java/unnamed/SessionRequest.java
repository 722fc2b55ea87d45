package unnamed;

/** Asks the overlay service for a session, by token or by app id (one of them is null). */
public final class SessionRequest {
    public final String token;
    public final String appId;

    public SessionRequest(String token, String appId) {
        this.token = token;
        this.appId = appId;
    }
}
