package unnamed;

import android.os.Parcel;

/**
 * Local receiver of an attach outcome that has no remote caller: success is code 1, an error code
 * is code 2 (as {@link ResultProxy} sends them). A failure is only logged.
 */
public final class LoadError extends BinderBase implements AdCallback2 {
    public LoadError(String descriptor) {
        super(descriptor);
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onErrorCode(int errorCode) {
        Logger2.logDebug("attach failed with code " + errorCode);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            onSuccess();
        } else if (code == 2) {
            onErrorCode(data.readInt());
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
