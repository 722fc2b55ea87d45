package unnamed;

import java.util.function.Consumer;

/**
 * Hands the ad request built from a result to the stub's listener: mode 1 as available, any
 * other mode as exhausted. Without a listener nothing is told.
 */
public final class PreloadDispatcher implements Consumer {
    public final CallbackStub2 stub;
    public final int mode;

    public PreloadDispatcher(CallbackStub2 stub, int mode) {
        this.stub = stub;
        this.mode = mode;
    }

    @Override
    public final void accept(Object request) {
        PreloadListener listener = stub.listener;
        if (listener == null) {
            return;
        }
        if (mode == 1) {
            listener.onAdsAvailable((AdRequestHolder) request);
        } else {
            listener.onAdsExhausted((AdRequestHolder) request);
        }
    }
}
