/*
 * Drives a remote ad manager for one session. The constructor obtains the manager stub, request
 * forwards an ad request with a RemoteSender that wraps this listener, and start installs an
 * EventReporter2 and then pauses. Remote failures are logged as warnings and never rethrown, and
 * release does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteSessionListener implements LifecycleCallbacks {
    public final long startTime;
    public final MultiCallback callback;
    public final AdManagerStub adManager;

    public RemoteSessionListener(long startTime, Context context, MultiCallback callback, AppComponents components, String unitId) {
        this.startTime = startTime;
        this.callback = callback;
        AppComponents copy = components.self;
        // The stub is fetched once, from the MultiDispatcher's secondaryRef provider, and every
        // later call uses it.
        this.adManager = (AdManagerStub) ((ValueProvider) new MultiDispatcher(copy, context, unitId).secondaryRef).provide();
    }

    @Override
    public final void request(AdRequestParcel request) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adManager.loadAd(request, new RemoteSender(this));
            return;
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-616624159717429L), e);
            return;
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void start() {
        AdManagerStub adManager = this.adManager;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If setInternalListener throws, pauseAd is skipped as well.
            adManager.setInternalListener(new EventReporter2(this));
            adManager.pauseAd(new WrappedObject(null));
            return;
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-616774483572789L), e);
            return;
        }
    }
}
