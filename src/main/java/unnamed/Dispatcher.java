/*
 * Result callback that routes a finished or failed load to one of two targets chosen by kind. Kind
 * 0 sends the LoadResult payload to a verifier's onLoaded, or a failure's response info to its
 * onFailed. Every other kind sends a JsonConfig payload to a LoadListener, or the failure's text
 * form to its onFailed. A null target or payload silently drops the event.
 */
package unnamed;

public final class Dispatcher extends ResultStub {
    /** The log that profile-install results are reported to. */
    public static final DiagnosticsLog instance = new DiagnosticsLog();

    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Argument order matters: the first argument becomes target and the second becomes payload,
     * and both are cast by kind only when a callback arrives.
     */
    public Dispatcher(Object verifier, Object obj, int i) {
        this.kind = i;
        this.target = verifier;
        this.payload = obj;
    }

    private final void handleFirst(int i) {
    }

    private final void handleSecond(int i) {
    }

    @Override // unnamed.ResultStub
    public final void onErrorCode(int i) {
        // Error codes are ignored for every kind.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.ResultStub
    public final void onFinished() {
        switch (this.kind) {
            case 0:
                ApkSignatureVerifier verifier = (BaseProcessor) this.target;
                if (verifier != null) {
                    verifier.onLoaded((LoadResult) this.payload);
                    return;
                }
                return;
            default:
                // A wrong target or payload type for the kind shows up only here, as a
                // ClassCastException.
                LoadListener listener = (LoadListener) this.target;
                if (listener != null) {
                    JsonConfig item = (JsonConfig) this.payload;
                    if (item != null) {
                        listener.onLoaded(item);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // unnamed.ResultStub
    public final void onResult(ChainedErrorParcel parcel) {
        // The parcel is converted with toResponseInfo for both kinds; listeners get its string
        // form rather than the object.
        switch (this.kind) {
            case 0:
                ApkSignatureVerifier verifier = (BaseProcessor) this.target;
                if (verifier != null) {
                    verifier.onFailed(parcel.toResponseInfo());
                    return;
                }
                return;
            default:
                LoadListener listener = (LoadListener) this.target;
                if (listener != null) {
                    listener.onFailed(parcel.toResponseInfo().toString());
                    return;
                }
                return;
        }
    }
}
