/*
 * Routes a processor's outcome to the NativeAdPresenter. An error result is converted to response
 * info and posted to the web view under the tag. A value is cast to AdPayload and stored under the
 * key with the same tag.
 */
package unnamed;

public final class ServiceCallback3 extends BaseProcessor {
    public final String key;
    public final String tag;
    public final NativeAdPresenter owner;

    public ServiceCallback3(NativeAdPresenter presenter, String key, String tag) {
        this.key = key;
        this.tag = tag;
        this.owner = presenter;
    }

    @Override
    public final void handleResult(JsonErrorResponse result) {
        String responseInfo = NativeAdPresenter.getResponseInfo(result);
        NativeAdPresenter presenter = this.owner;
        presenter.postToWebView(responseInfo, this.tag);
    }

    @Override
    public final void handleValue(Object obj) {
        this.owner.storeAd(this.key, (AdPayload) obj, this.tag);
    }
}
