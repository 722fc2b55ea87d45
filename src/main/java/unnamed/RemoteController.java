package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener a mediation adapter reports its ad's lifecycle to, across a binder. Callers know its
 * calls under several names; each name below is one callback.
 */
public interface RemoteController extends IInterface {
    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void notifyAdClicked() throws RemoteException;

    void notifyAdClosed() throws RemoteException;

    void notifyAdOpened() throws RemoteException;

    void notifyAdImpression() throws RemoteException;

    void notifyAdStarted() throws RemoteException;

    void notifyAdReady() throws RemoteException;

    void notifyReady() throws RemoteException;

    void notifyStart() throws RemoteException;

    void notifyComplete() throws RemoteException;

    void notifyExecute() throws RemoteException;

    void notifyFailure(ChainedErrorParcel error) throws RemoteException;

    void notifyProgress(AdInfoHolder2 reward) throws RemoteException;

    void sendOutput(ChainedErrorParcel error) throws RemoteException;

    void sendRequest(ChainedErrorParcel error) throws RemoteException;

    void sendText(String text) throws RemoteException;

    void sendCode(int code) throws RemoteException;

    void onEventPayload(NamedCount payload) throws RemoteException;

    void onItem(AdInfoHolder2 item) throws RemoteException;

    void logEvent(String name, String value) throws RemoteException;

    void flushPending() throws RemoteException;

    void onStop() throws RemoteException;

    void onEvent2() throws RemoteException;

    void onEvent3() throws RemoteException;

    void onEvent4() throws RemoteException;

    void onEvent5() throws RemoteException;

    void onEvent6() throws RemoteException;

    void onEvent17() throws RemoteException;

    void onEvent18() throws RemoteException;

    void a() throws RemoteException;

    void c() throws RemoteException;

    void k() throws RemoteException;

    void p() throws RemoteException;
}
