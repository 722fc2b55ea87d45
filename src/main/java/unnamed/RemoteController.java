package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Listener a mediation adapter reports its ad's lifecycle to, across a binder; the transaction
 * codes are those {@link BinderStub3} dispatches. Implementations provide the abstract events;
 * the other names callers use forward to the event of the same code, or, for the codes no
 * abstract event covers, send the call through this listener's binder.
 */
public interface RemoteController extends IInterface {
    /** The ad's impression (code 8). */
    void onEvent2();

    /** The user left the app from the ad (code 4). */
    void onEvent3();

    /** The ad was closed (code 2). */
    void onEvent4();

    /** The ad loaded (code 6). */
    void onEvent5();

    /** Code 20. */
    void onEvent6();

    /** The video ended (code 11). */
    void onEvent17();

    /** The video started (code 18). */
    void onEvent18();

    /** The video paused (code 13). */
    void onStop();

    /** The video played (code 15). */
    void flushPending();

    /** The load failed with a code (code 3). */
    void sendCode(int code);

    /** An app event, name and value (code 9). */
    void logEvent(String name, String value);

    /** A reward placement (code 14). */
    void onEventPayload(NamedCount payload);

    /** A reward item (code 16). */
    void onItem(AdInfoHolder2 item);

    /** A failure message (code 21). */
    void sendText(String text);

    /** The load failed with an error (code 23). */
    void sendRequest(ChainedErrorParcel error);

    /**
     * Sends an argument-free event with the given code through this listener's binder. A failed
     * call throws its RemoteException unchanged, although this method does not declare it.
     */
    private void send(int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(asBinder().getInterfaceDescriptor());
            asBinder().transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw RemoteController.<RuntimeException>rethrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** The load failed with a code and a message (code 22), sent through this listener's binder. */
    default void onCode(int code, String message) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(asBinder().getInterfaceDescriptor());
            data.writeInt(code);
            data.writeString(message);
            asBinder().transact(22, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    default void onAdClicked() {
        send(1);
    }

    default void onAdOpened() throws RemoteException {
        send(5);
    }

    default void onAdClosed() {
        onEvent4();
    }

    default void onAdLeftApplication() throws RemoteException {
        onEvent3();
    }

    default void notifyAdClicked() throws RemoteException {
        onAdClicked();
    }

    default void notifyAdLoaded() throws RemoteException {
        onEvent5();
    }

    default void notifyAdClosed() throws RemoteException {
        onAdClosed();
    }

    default void notifyAdOpened() throws RemoteException {
        onAdOpened();
    }

    default void notifyAdImpression() throws RemoteException {
        onEvent2();
    }

    default void notifyReady() throws RemoteException {
        onEvent5();
    }

    default void notifyAdReady() throws RemoteException {
        onEvent5();
    }

    default void notifyStart() throws RemoteException {
        onEvent18();
    }

    default void notifyComplete() throws RemoteException {
        onEvent17();
    }

    default void notifyAdStarted() throws RemoteException {
        flushPending();
    }

    default void notifyExecute() throws RemoteException {
        onEvent6();
    }

    default void notifyFailure(ChainedErrorParcel error) throws RemoteException {
        sendRequest(error);
    }

    default void sendOutput(ChainedErrorParcel error) throws RemoteException {
        sendRequest(error);
    }

    default void notifyProgress(AdInfoHolder2 reward) throws RemoteException {
        onItem(reward);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
