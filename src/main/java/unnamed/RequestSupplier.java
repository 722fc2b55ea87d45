package unnamed;

/**
 * Provides the request of the ad being loaded, read from the request configuration.
 */
public final class RequestSupplier implements Provider3 {
    public final AdRequestProvider requestProvider;

    public RequestSupplier(AdRequestProvider requestProvider) {
        this.requestProvider = requestProvider;
    }

    public AdRequest2 buildRequest() {
        return requestProvider.getAdRequest();
    }

    @Override
    public Object get() {
        return buildRequest();
    }
}
