package unnamed;

/**
 * Hears that a native ad has loaded (kind 1) and stores it, as the NativeAd the presenter renders,
 * with the presenter under the request's key and token, which the request manager holds as
 * context, packageName and config.
 */
public final class ListenerAdapter extends BinderBase implements ResultListener3 {
    public final AdRequestManager request;
    public final int kind;

    public ListenerAdapter(AdRequestManager request, int kind) {
        super("unnamed.ListenerAdapter");
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void setCallback(ServiceCallback5 nativeAd) {
        if (this.kind != 1) {
            throw new IllegalStateException("no native ad listener of kind " + this.kind);
        }
        ((NativeAdPresenter) this.request.context).storeAd((String) this.request.packageName, new NativeAdImpl(nativeAd), (String) this.request.config);
    }
}
