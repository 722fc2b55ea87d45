package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view: it takes its size, ad unit and callback, then loads the request. */
public final class BannerBuilder extends FrameLayout {
    public BannerSize size;
    public String adUnitId;
    public BannerCallback callback;

    public BannerBuilder(Context context) {
        super(context);
    }

    public final void setSize(BannerSize size) {
        this.size = size;
    }

    public final void setId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    public final void load(AdSignal request) {
        new AdWrapper(getContext(), this.adUnitId).loadAd(request.request, this.callback);
    }
}
