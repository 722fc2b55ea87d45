package unnamed;

/**
 * Callback with a per-response hook and a completion hook.
 */
public interface ResponseCallback extends Callback3 {
    void onComplete();

    void onResponse(ConnectionStub connectionStub);
}
