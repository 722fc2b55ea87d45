package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * An ad request for one ad unit, carrying its extras Bundle.
 */
public class BundleRequest {
    public final Context context;
    public final String adUnitId;
    public final Bundle extras;
    public final int format;
    public final String requestId;

    public BundleRequest(Context context, String adUnitId, Bundle extras, int format, String requestId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.extras = extras;
        this.format = format;
        this.requestId = requestId;
    }
}
