package unnamed;

import android.content.Context;

/**
 * The session of command 3: the same ad manager, callbacks and show path as
 * {@link RemoteSessionListener}, but its load goes through loadAdWithConfig (load type 3).
 */
public final class ExtendedSession implements LifecycleCallbacks {
    public final RemoteSessionListener session;

    public ExtendedSession(long startTime, Context context, MultiCallback callback, AppComponents components, String unitId) {
        this.session = new RemoteSessionListener(startTime, context, callback, components, unitId);
    }

    @Override
    public final void request(AdRequestParcel request) {
        session.adManager.loadAdWithConfig(request, new RemoteSender(session));
    }

    @Override
    public final void start() {
        session.start();
    }

    @Override
    public final void release() {
        session.release();
    }
}
