package unnamed;

import android.content.Context;

/**
 * The public banner view: it takes the size, ad unit and listener, then loads the request through
 * its BannerAdManager (see AdViewContainer).
 */
public final class BannerAdContainer extends AdViewContainer {
    public BannerAdContainer(Context context) {
        super(context);
    }
}
