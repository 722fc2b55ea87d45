package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

/** A native ad image across the binder: its drawable handle, address, scale and size. */
public interface AdImage extends IInterface {
    WrappedObject getDrawable() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;

    default WrappedObject getImageWrapper() throws RemoteException {
        return getDrawable();
    }

    default IObjectWrapper getWrappedDrawable() throws RemoteException {
        return getDrawable();
    }
}
