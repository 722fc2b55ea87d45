package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Read-only access to an ad's texts, images, video state and extras.
 */
public interface InfoProvider extends IInterface {
    /**
     * Returns a raw List; the element type is not checked.
     */
    List getImages() throws RemoteException;

    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    ParcelableState getVideoController() throws RemoteException;

    Bundle getExtras() throws RemoteException;
}
