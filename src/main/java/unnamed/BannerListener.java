package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback of a banner load: the loaded view (code 1), a failure message (code 2) or an
 * error parcel (code 3). {@link ViewBinderStub} serves it and {@link BannerListenerProxy} calls it.
 */
public interface BannerListener extends IInterface {
    void setViewHandle(WrappedObject view);

    void notifyText(String text);

    void notifyResult(ChainedErrorParcel error);

    default void onViewLoaded(WrappedObject view) throws RemoteException {
        setViewHandle(view);
    }

    default void onLoadFailed(String message) throws RemoteException {
        notifyText(message);
    }

    default void onMessage(String message) throws RemoteException {
        notifyText(message);
    }

    default void onAdFailed(ChainedErrorParcel error) throws RemoteException {
        notifyResult(error);
    }

    default void deliver(ChainedErrorParcel error) throws RemoteException {
        notifyResult(error);
    }
}
