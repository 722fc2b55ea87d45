package unnamed;

import android.content.Context;

/**
 * A loaded full-screen ad of a presenter: its remote service, and the holder of the listener the
 * show reports to. With no service, nothing can be shown.
 */
public final class FullScreenLoader {
    public final PlayerListener listenerHolder = new PlayerListener();
    public FullScreenService service;

    /** Starts loading an ad for adUnitId; callback hears of the loaded ad or the failure. */
    public static void load(Context context, String adUnitId, AdSignal request, BaseProcessor callback) {
        new AdWrapper(context, adUnitId).loadAd(request.request, callback);
    }
}
