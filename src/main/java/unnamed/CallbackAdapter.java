package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards close as the stored payload and events as converted response info; a null target drops
 * them. Made with a ResultCallback3 (kind 0) it is the web view's message handler instead: accept
 * completes that callback's future with the JSON argument as a Bundle.
 */
public final class CallbackAdapter extends ResponseHandler implements Lock6 {
    public final ApkSignatureVerifier target;
    public final AdWrapper payload;
    public final ResultCallback3 owner;

    public CallbackAdapter(ApkSignatureVerifier target, AdWrapper payload) {
        this.target = target;
        this.payload = payload;
        this.owner = null;
    }

    public CallbackAdapter(ResultCallback3 owner, int kind) {
        if (kind != 0) {
            throw new IllegalStateException("CallbackAdapter kind " + kind);
        }
        this.target = null;
        this.payload = null;
        this.owner = owner;
    }

    /** A JSON argument that does not parse fails the future. */
    @Override
    public final void accept(String argument) {
        try {
            this.owner.emitter.set(StringDecoder.toBundle(new JSONObject(argument)));
        } catch (JSONException e) {
            this.owner.emitter.setException(e);
        }
    }

    @Override
    public final void onClose() {
        if (target != null && payload != null) {
            target.handleValue(payload);
        }
    }

    @Override
    public final void onEvent(ChainedErrorParcel error) {
        if (target != null) {
            target.handleResult(error.toResponseInfo());
        }
    }
}
