package unnamed;

import android.os.RemoteException;

/**
 * Serves only volume and session-proxy calls. Every other operation throws RemoteException.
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
    public final void setMuted(boolean z) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getVolume() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentVolume() {
        // Without a volume source the volume reads as 0.0.
        AdBinderApi adBinderApi = this.volumeSource;
        if (adBinderApi != null) {
            return adBinderApi.getCurrentVolume();
        }
        return 0.0f;
    }

    @Override
    public final float getTargetVolume() {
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
    public final ServiceProxy10 getSessionProxy() {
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
    public final boolean isEnded() throws RemoteException {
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
    public final void setSessionProxy(ServiceProxy10 serviceProxy10) {
        synchronized (this.lock) {
            AdIconData adIconData = this.delegate;
            if (adIconData != null) {
                adIconData.setSessionProxy(serviceProxy10);
            }
        }
    }
}
