package unnamed;

import android.content.Context;

/**
 * The process-wide measurement SDK. It is set up once, with the application context; later calls
 * only report that it is ready.
 */
public final class AdSdkHolder {
    private Context appContext;

    /** Sets up the SDK for the request described by the arguments; true once it is ready. */
    public synchronized boolean initialize(Context context, Object requestData, String targeting, Object requestParams) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return appContext != null;
    }
}
