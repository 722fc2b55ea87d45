package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * A rewarded ad of one ad unit: its ad service comes from the service locator at construction,
 * and start loads the request through it. The listener hears the outcome through a Dispatcher of
 * kind 1: onLoaded with this ad, or onFailed.
 */
public final class RewardedLoader {
    public final Context context;
    public final String adUnitId;
    public final RequestSpec request;
    public final Object listener;
    /** Null when no service could be made; start then does nothing. */
    public final IAdService service;
    public final long createdAt;

    public RewardedLoader(Context context, String adUnitId, RequestSpec request, Object listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
        this.createdAt = System.currentTimeMillis();
        this.service = (IAdService) new RemoteClientFactory(context, adUnitId, new AdapterCreatorStub()).resolveService(context, false);
    }

    public final void start() {
        try {
            IAdService service = this.service;
            if (service != null) {
                this.request.adCreatedAt = this.createdAt;
                service.loadAd(SecurityHelper.buildRequestConfig(this.context, this.request), new Dispatcher(this.listener, this, 1));
            }
        } catch (RemoteException e) {
            Logger2.logWarnException("rewarded ad load failed", e);
        }
    }
}
