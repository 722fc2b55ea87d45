package unnamed;

/**
 * Forwards close as the stored payload and events as converted response info; a null target drops
 * them.
 */
public final class CallbackAdapter extends ResponseHandler {
    public final ApkSignatureVerifier target;
    public final AdWrapper payload;

    public CallbackAdapter(ApkSignatureVerifier target, AdWrapper payload) {
        this.target = target;
        this.payload = payload;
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
