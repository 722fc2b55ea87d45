package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * A banner or interscroller ad request as a mediation adapter gets it: besides the common parts,
 * whether it is a test request, a second flag word and the size of the ad.
 */
public final class InterscrollerAdRequest extends BundleRequestBase {
    public final boolean isTestRequest;
    public final int secondaryFlags;
    public final BannerSize adSize;

    public InterscrollerAdRequest(Context context, String adConfig, Bundle serverParameters, boolean isTestRequest, int formatId, int secondaryFlags, BannerSize adSize, String showOption) {
        super(context, adConfig, serverParameters, formatId, showOption);
        this.isTestRequest = isTestRequest;
        this.secondaryFlags = secondaryFlags;
        this.adSize = adSize;
    }
}
