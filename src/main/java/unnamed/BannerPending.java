package unnamed;

/**
 * Reports the load of an ad that shows on its own back to the presenter that asked for it: a failure goes to the web view
 * under token, the loaded ad is stored under key.
 */
public final class BannerPending extends BaseProcessor {
    public final NativeAdPresenter presenter;
    public final String key;
    public final String token;

    public BannerPending(NativeAdPresenter presenter, String key, String token) {
        this.presenter = presenter;
        this.key = key;
        this.token = token;
    }

    @Override
    public final void handleResult(JsonErrorResponse result) {
        this.presenter.postToWebView(NativeAdPresenter.getResponseInfo(result), this.token);
    }

    @Override
    public final void handleValue(Object ad) {
        this.presenter.storeAd(this.key, new NativeBannerLoader((AdBase) ad), this.token);
    }
}
