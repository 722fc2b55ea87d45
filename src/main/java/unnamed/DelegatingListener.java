/*
 * Media event listener that forwards each local event to a RemoteController as the matching notify
 * call. Every forwarding call catches RemoteException and only logs it, so a failed remote call
 * does not reach the code that fired the event. Most callbacks first call logAndTrace. onFailure
 * instead calls ensureMainThread, writes a debug log and builds a warning from the error before
 * passing the error on as a parcel. onClick logs nothing up front.
 */
package unnamed;

import android.os.RemoteException;

public final class DelegatingListener implements MediaEventListener {
    public final RemoteController delegate;

    public DelegatingListener(RemoteController delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Container error) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-2461639030863925L));
        Logger2.logDebug(StringDecoder.decode(-2461273958643765L));
        // The warning lists the error code, then the message, then the detail, with separator
        // strings between them. It is only logged; the remote side receives the error through
        // toParcel().
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-2461415692564533L));
        StringHelpers.appendIntThenText(sb, error.code, -2459951108716597L);
        StringHelpers.appendTextThenText(sb, error.message, -2460032713095221L);
        sb.append(error.detail);
        Logger2.logWarn(sb.toString());
        try {
            // A RemoteException here is logged together with its exception and then swallowed, so
            // the failure does not propagate to the caller.
            this.delegate.notifyFailure(error.toParcel());
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2460105727539253L), e);
        }
    }

    @Override
    public final void onStart() {
        StringHelpers.logAndTrace(-2459598921398325L, -2459233849178165L);
        try {
            this.delegate.notifyStart();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2457722020689973L), e);
        }
    }

    @Override
    public final void onComplete() {
        StringHelpers.logAndTrace(-2457872344545333L, -2457507272325173L);
        try {
            this.delegate.notifyComplete();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2457631826376757L), e);
        }
    }

    /** The ad's video has started. */
    @Override
    public final void onVisible() {
        StringHelpers.logAndTrace(-2456605329193013L, -2456790012786741L);
        try {
            // The local and remote names differ: onVisible maps to notifyAdStarted, and
            // onImpression maps to notifyAdReady.
            this.delegate.notifyAdStarted();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2456390580828213L), e);
        }
    }

    @Override
    public final void onImpression() {
        StringHelpers.logAndTrace(-2458331906046005L, -2457966833825845L);
        try {
            this.delegate.notifyAdReady();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2458104272779317L), e);
        }
    }

    @Override
    public final void onClick() {
        // Unlike the other callbacks, this one logs nothing before the call and drops the
        // exception object, logging only a marker.
        try {
            this.delegate.notifyAdClicked();
        } catch (RemoteException e) {
            Logger2.logWarnMarker();
        }
    }

    @Override
    public final void onProgress(Scheduler progress) {
        StringHelpers.logAndTrace(-2458563834279989L, -2458748517873717L);
        try {
            // Each progress event wraps the Scheduler in a new TextCount before it crosses to the
            // remote side.
            this.delegate.notifyProgress(new TextCount(progress));
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2459448597542965L), e);
        }
    }

    @Override
    public final void onAdClosed() {
        StringHelpers.logAndTrace(-2461188059297845L, -2460822987077685L);
        try {
            this.delegate.notifyAdClosed();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2460938951194677L), e);
        }
    }

    @Override
    public final void onAdOpened() {
        StringHelpers.logAndTrace(-2460311885969461L, -2458847302121525L);
        try {
            this.delegate.notifyAdOpened();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2458963266238517L), e);
        }
    }
}
