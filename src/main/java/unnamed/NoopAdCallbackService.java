package unnamed;

import android.os.IBinder;

/** The service used when the real one cannot be reached: every callback is dropped. */
public final class NoopAdCallbackService implements AdCallbackService {
    @Override
    public void onPayload(byte[] payload) {
    }

    @Override
    public void onErrorCode(int errorCode) {
    }

    @Override
    public void onResult(ObjectWrapper result, String name) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onStatus(int status) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
