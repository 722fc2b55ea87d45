package unnamed;

import android.content.Context;

/**
 * A banner view as the page bridge builds it: it takes its size, ad unit and callback, then loads
 * the request through its BannerAdManager (see AdViewContainer). The callback hears a failure, or
 * this view once loaded.
 */
public final class BannerBuilder extends AdViewContainer {
    public BannerCallback callback;

    public BannerBuilder(Context context) {
        super(context);
    }

    public final void setSize(BannerSize size) {
        setAdSizes(size);
    }

    public final void setId(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public final void setCallback(BannerCallback callback) {
        this.callback = callback;
        setAdListener(new AdEventListener2() {
            @Override
            public void onAdFailedToLoad(JsonErrorResponse error) {
                callback.handleResult(error);
            }

            @Override
            public void onAdLoaded() {
                callback.handleValue(BannerBuilder.this);
            }
        });
    }

    public final void load(AdSignal request) {
        loadAd(request);
    }
}
