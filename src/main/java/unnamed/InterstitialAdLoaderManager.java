package unnamed;

import android.content.Context;

/**
 * Loads the interstitials of an AdManagerStub, which sets the load type in reference's request
 * parameters before each loadAd. A load runs through the config loader of the app graph; the
 * loaded ad goes to the callback, a failure to the relay's listeners and then the callback.
 */
public final class InterstitialAdLoaderManager {
    /** The request being built for the next load. */
    public final Request reference = new Request();
    public final Context context;
    public final CallbackRelay callbacks;

    public InterstitialAdLoaderManager(Context context, CallbackRelay callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public static final class Request {
        public final RequestParams requestParams = new RequestParams();
    }

    public static final class RequestParams {
        /** How the load was asked for; the stub sets it before each load. */
        public int loadType;
    }

    public final void loadAd(AdRequestParcel request, String adUnitId, RequestTracker tracker, ResultCallback6 callback) {
        tracker.setType(this.reference.requestParams.loadType);
        tracker.setAgent(request.neighborUrls);
        tracker.setOrigin(request.publisherId);
        AdRequestBuilder3 builder = new AdRequestBuilder3();
        builder.requestId = adUnitId;
        builder.adSize = AdConfigParcel.createDefault();
        builder.request = request;
        ConfigLoader loader = ConfigLoader.create(AppComponents.instance, this.context, builder.build(), null, null);
        loader.loadTo(callback, callbacks, ExecutorHolder.defaultExecutor);
    }
}
