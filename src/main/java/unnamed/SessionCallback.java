package unnamed;

import android.os.IInterface;

/** Binder callback of a remote session request: the session, an error code, or a failure. */
public interface SessionCallback extends IInterface {
    void onSuccess(RemoteSession session);

    void onErrorCode(int code);

    void onFailure(ChainedErrorParcel error);
}
