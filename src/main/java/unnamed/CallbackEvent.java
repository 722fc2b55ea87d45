package unnamed;

/**
 * An event reported to a session callback: its type, and for session events the session id and
 * its status.
 */
public final class CallbackEvent {
    public final String type;
    public Long sessionId;
    public String status;

    public CallbackEvent(String type) {
        this.type = type;
    }
}
