package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * A loaded full-screen ad of a presenter: its remote service, and the holder of the listener the
 * show reports to. With no service, nothing can be shown.
 */
public final class FullScreenLoader extends LoadResult {
    public final PlayerListener listenerHolder = new PlayerListener();
    public FullScreenService service;

    /**
     * Starts loading an ad for adUnitId through the ad service that the client factory makes;
     * callback is told onLoaded with this ad, or onFailed with the error the service reports.
     */
    public static void load(Context context, String adUnitId, AdSignal request, BaseProcessor callback) {
        FullScreenLoader ad = new FullScreenLoader();
        IAdService service = (IAdService) new RemoteClientFactory(context, adUnitId, new AdapterCreatorStub()).resolveService(context, false);
        ad.service = service;
        try {
            if (service != null) {
                service.loadAd(SecurityHelper.buildRequestConfig(context, request.request), new Dispatcher(callback, ad, 0));
            }
        } catch (RemoteException e) {
            Logger2.logWarnException(e.toString(), e);
        }
    }
}
