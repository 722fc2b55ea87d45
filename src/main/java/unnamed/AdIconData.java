package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote control of an ad's video player: play state, mute, times and the listener session.
 * {@link RemoteStub2} serves it.
 */
public interface AdIconData extends IInterface {
    void play() throws RemoteException;

    void pause() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    boolean isMuted() throws RemoteException;

    int getState() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    void setSession(ServiceProxy10 session) throws RemoteException;

    float getAspectRatio() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    ServiceProxy10 getSession() throws RemoteException;

    boolean isLooping() throws RemoteException;

    void stop() throws RemoteException;

    /** The token the loaded signal is sent with when no message handler is given; no controller here has one. */
    default String getToken() throws RemoteException {
        throw new IllegalStateException("AdIconData.getToken");
    }

    /** The listener session, as {@link #getSession}. */
    default ServiceProxy10 getSessionProxy() throws RemoteException {
        return getSession();
    }

    default void setSessionProxy(ServiceProxy10 session) throws RemoteException {
        setSession(session);
    }
}
