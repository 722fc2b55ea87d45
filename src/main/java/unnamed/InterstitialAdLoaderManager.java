package unnamed;

/**
 * Loads the interstitials of an AdManagerStub, which sets the load type in reference's request
 * parameters before each loadAd. No graph of this app builds the loaded InterstitialLoader, so
 * loadAd records the request in the tracker and then fails naming that binding.
 */
public final class InterstitialAdLoaderManager {
    /** The request being built for the next load. */
    public final Request reference = new Request();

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
        throw new IllegalStateException("InterstitialAdLoaderManager has no interstitial binding for " + adUnitId);
    }
}
