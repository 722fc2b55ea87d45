/*
 * Binder interface for callbacks: completion, a text message and a result parcel.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onDone();

    void onMessage(String message);

    void onResult(ChainedErrorParcel parcel);
}
