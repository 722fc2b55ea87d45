package unnamed;

/**
 * Provides the response data of the ad being shown.
 */
public final class AdResponseDataProvider implements Provider3 {
    public final AdResponseData data;

    public AdResponseDataProvider(AdResponseData data) {
        this.data = data;
    }

    @Override
    public AdResponseData get() {
        return (AdResponseData) Preconditions.checkNotNull(data);
    }
}
