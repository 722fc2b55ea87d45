package unnamed;

/**
 * Reports a banner's load back to the presenter that asked for it: a failure goes to the web view
 * under token, the loaded banner view is stored under key.
 */
public final class BannerCallback extends BaseProcessor {
    public final NativeAdPresenter presenter;
    public final String key;
    public final BannerBuilder banner;
    public final String token;

    public BannerCallback(NativeAdPresenter presenter, String key, BannerBuilder banner, String token) {
        this.presenter = presenter;
        this.key = key;
        this.banner = banner;
        this.token = token;
    }

    @Override
    public final void handleResult(JsonErrorResponse result) {
        this.presenter.postToWebView(NativeAdPresenter.getResponseInfo(result), this.token);
    }

    @Override
    public final void handleValue(Object ad) {
        this.presenter.storeAd(this.key, this.banner, this.token);
    }
}
