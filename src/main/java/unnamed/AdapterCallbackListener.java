package unnamed;

import android.os.RemoteException;

/**
 * The adapter listener {@link BinderStub3} serves, with the events RemoteController lacks. The
 * other names callers use forward to the event of the same meaning.
 */
public interface AdapterCallbackListener extends RemoteController {
    /** Full-screen content started. */
    void onEvent1();

    /** The ad was clicked (code 1). */
    void onClick();

    /** Code 24. */
    void onResponse(ChainedErrorParcel response);

    /** The load failed with a code and a message (code 22). */
    void onCode(int code, String message);

    void onSignal(IPayloadService service, String tag);

    /** Code 17. */
    void onEventCode(int code);

    default void onLoaded() throws RemoteException {
        onEvent5();
    }

    default void onFailed(int code) throws RemoteException {
        sendCode(code);
    }

    default void onFailedWithMessage(int code, String message) throws RemoteException {
        onCode(code, message);
    }

    /** The load failed with an error (code 23). */
    default void onFailedWithError(ChainedErrorParcel error) throws RemoteException {
        sendRequest(error);
    }

    default void onAppEvent(String name, String value) throws RemoteException {
        logEvent(name, value);
    }

    default void onVideoEnd() throws RemoteException {
        onEvent17();
    }

    default void onVideoPause() throws RemoteException {
        onStop();
    }

    default void onVideoPlay() throws RemoteException {
        flushPending();
    }

    default void onRewardItem(AdInfoHolder2 item) throws RemoteException {
        onItem(item);
    }

    default void onVideoStart() throws RemoteException {
        onEvent18();
    }

    default void onFailureMessage(String message) throws RemoteException {
        sendText(message);
    }

    /** Code 14: a placement the remote side reports; no listener event takes it. */
    default void onRewardPlacement(Placement placement) throws RemoteException {
    }

    /** Hands the listener the emitters of the ad it loaded; only a local listener can hold them. */
    default void setEventForwarder(AdapterEventForwarder forwarder) {
        throw new IllegalStateException("AdapterCallbackListener.setEventForwarder");
    }
}
