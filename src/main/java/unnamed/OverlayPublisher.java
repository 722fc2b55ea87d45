package unnamed;

import android.os.RemoteException;

/**
 * The remote party an overlay parcel names to take over its activity: it is handed the activity,
 * the overlay connection of a click, and the result of a permission request.
 */
public interface OverlayPublisher {
    void publish(ObjectWrapper connection) throws RemoteException;

    void bindActivity(ObjectWrapper activity) throws RemoteException;

    void onRequestPermissionsResult(String[] permissions, int[] grantResults, ObjectWrapper activity) throws RemoteException;
}
