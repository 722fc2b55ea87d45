/*
 * Binder interface whose onResult, unlike onResultWithCode, declares RemoteException; both receive
 * an AdRequestParcel.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A binder interface taking request parcels.
 */
public interface ServiceCallback2 extends IInterface {

    String getId();
    boolean isEnabled();
    String getName();
    void onResultWithCode(AdRequestParcel ad, int result);
    void onResult(AdRequestParcel ad) throws RemoteException;
}
