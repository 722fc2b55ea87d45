package unnamed;

/**
 * Provides the request of the ad being loaded.
 */
public final class AdRequestProvider implements Provider3 {
    public final AdRequest2 adRequest;

    public AdRequestProvider(AdRequest2 adRequest) {
        this.adRequest = adRequest;
    }

    public AdRequest2 getAdRequest() {
        if (adRequest == null) {
            throw new NullPointerException();
        }
        return adRequest;
    }

    @Override
    public AdRequest2 get() {
        return getAdRequest();
    }
}
