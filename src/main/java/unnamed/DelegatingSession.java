package unnamed;

import android.os.RemoteException;

/**
 * Serves only the times and the session. Every other operation throws RemoteException.
 */
public final class DelegatingSession extends RemoteStub2 {
    public final Object lock = new Object();
    public final AdIconData delegate;
    public final AdBinderApi volumeSource;

    public DelegatingSession(AdIconData adIconData, AdBinderApi adBinderApi) {
        this.delegate = adIconData;
        this.volumeSource = adBinderApi;
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() {
        // Without a volume source the volume reads as 0.0.
        AdBinderApi adBinderApi = this.volumeSource;
        if (adBinderApi != null) {
            return adBinderApi.getCurrentVolume();
        }
        return 0.0f;
    }

    @Override
    public final float getCurrentTime() {
        AdBinderApi adBinderApi = this.volumeSource;
        if (adBinderApi != null) {
            return adBinderApi.getTargetVolume();
        }
        return 0.0f;
    }

    @Override
    public final int getState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final ServiceProxy10 getSession() throws RemoteException {
        ServiceProxy10 sessionProxy;
        // Session proxy reads and writes share one lock. A null delegate gives null on read and
        // ignores writes.
        synchronized (this.lock) {
            AdIconData adIconData = this.delegate;
            if (adIconData == null) {
                return null;
            }
            sessionProxy = adIconData.getSessionProxy();
        }
        return sessionProxy;
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isLooping() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setSession(ServiceProxy10 session) throws RemoteException {
        synchronized (this.lock) {
            AdIconData adIconData = this.delegate;
            if (adIconData != null) {
                adIconData.setSessionProxy(session);
            }
        }
    }
}
