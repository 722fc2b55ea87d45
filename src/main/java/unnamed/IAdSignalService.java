package unnamed;

import android.os.IInterface;

/**
 * Binder interface with a current and a legacy load entry that share one callback type.
 */
public interface IAdSignalService extends IInterface {
    void onLoad(ConnectionRequest request, LoadCallback callback);
    void onSignal(ConnectionRequestLegacy request, LoadCallback callback);
}
