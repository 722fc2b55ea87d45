package unnamed;

import org.json.JSONObject;

/**
 * Waits, in CallbackRegistry, for the reply to one message sent to an ad's web content. Kind 1
 * completes result with the reply; no other kind is made.
 */
public final class ResolvingCallback {
    public final SettableResult result;
    public final int kind;

    public ResolvingCallback(SettableResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    public void onReply(JSONObject reply) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        result.set(reply);
    }
}
