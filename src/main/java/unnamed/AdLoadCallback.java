package unnamed;

import android.os.IInterface;

/**
 * Remote callback of one ad load: the ad loaded (code 1) or the load failed with an error
 * parcel (code 2). {@link ResponseHandler} serves it and {@link StopCallbackProxy} calls it.
 */
public interface AdLoadCallback extends IInterface {
    void onClose();

    void onEvent(ChainedErrorParcel error);
}
