/*
 * Binder interface whose methods return strings, a double score, lists and binder-backed objects
 * such as WrappedObject and InfoProvider, plus reportEvent taking a Bundle; only some of these
 * methods declare RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ServiceCallback5 extends IInterface {
    String getTitle();

    void reportEvent(Bundle bundle) throws RemoteException;

    double getScore();

    AdImage getAdInfo() throws RemoteException;

    InfoProvider getImageInfo() throws RemoteException;

    AdIconData getLink();

    ServiceInterface getVideoInfo() throws RemoteException;

    WrappedObject getCreative() throws RemoteException;

    String getHeadline();

    String getBody() throws RemoteException;

    WrappedObject getCallToAction();

    String getAdvertiser();

    List getImages() throws RemoteException;

    String getStore() throws RemoteException;

    List getExtras() throws RemoteException;

    String getPrice();
}
