package unnamed;

import android.os.IInterface;

/**
 * Binder interface for registering a listener, the ad unit id and a callback.
 */
public interface CallbackInterface extends IInterface {
    void addListener(AdBinderApi adapter);

    void setAdUnitId(String adUnitId);

    void setCallback(ChainedErrorParcel callback);
}
