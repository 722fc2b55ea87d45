package unnamed;

/**
 * A sign-in connection: started once, answered per response, and dropped with disconnect.
 */
public interface ResponseCallback extends Callback3 {
    void startConnection();

    void disconnect();

    void onResponse(ConnectionStub connectionStub);
}
