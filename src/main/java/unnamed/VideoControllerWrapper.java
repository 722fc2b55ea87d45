package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * The video controller of a native ad as the loaded ad keeps it: every call goes to the player
 * the adapter handed back. listener is the player's listener session when one was given.
 */
public final class VideoControllerWrapper implements VideoController {
    public final AdIconData controller;
    public final Object listener;

    public VideoControllerWrapper(AdIconData controller, Object listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return controller.asBinder();
    }

    @Override
    public void play() throws RemoteException {
        controller.play();
    }

    @Override
    public void pause() throws RemoteException {
        controller.pause();
    }

    @Override
    public void setMuted(boolean muted) throws RemoteException {
        controller.setMuted(muted);
    }

    @Override
    public boolean isMuted() throws RemoteException {
        return controller.isMuted();
    }

    @Override
    public int getState() throws RemoteException {
        return controller.getState();
    }

    @Override
    public float getCurrentTime() throws RemoteException {
        return controller.getCurrentTime();
    }

    @Override
    public float getDuration() throws RemoteException {
        return controller.getDuration();
    }

    @Override
    public void setSession(ServiceProxy10 session) throws RemoteException {
        controller.setSession(session);
    }

    @Override
    public float getAspectRatio() throws RemoteException {
        return controller.getAspectRatio();
    }

    @Override
    public boolean isPlaying() throws RemoteException {
        return controller.isPlaying();
    }

    @Override
    public ServiceProxy10 getSession() throws RemoteException {
        return controller.getSession();
    }

    @Override
    public boolean isLooping() throws RemoteException {
        return controller.isLooping();
    }

    @Override
    public void stop() throws RemoteException {
        controller.stop();
    }
}
