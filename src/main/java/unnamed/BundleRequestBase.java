package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * What a mediation adapter gets with one ad request: the context, the request's ad string, the
 * server parameters of the network, the request's tag flags and the ad's watermark.
 */
public abstract class BundleRequestBase {
    public final Context context;
    public final String adConfig;
    public final Bundle serverParameters;
    public final int formatId;
    public final String showOption;

    public BundleRequestBase(Context context, String adConfig, Bundle serverParameters, int formatId, String showOption) {
        this.context = context;
        this.adConfig = adConfig;
        this.serverParameters = serverParameters;
        this.formatId = formatId;
        this.showOption = showOption;
    }
}
