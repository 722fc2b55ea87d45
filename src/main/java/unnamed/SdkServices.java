package unnamed;

import android.content.Context;

/**
 * The SDK-wide services AppComponents starts once, in order: the settings, the prefs storage, the
 * device utilities' receivers, the browser-tabs cache and the lifecycle tracker.
 */
public final class SdkServices {
    public static final SdkServices INSTANCE = new SdkServices();

    public final AdContext3 clock = AppGlobals.INSTANCE.clock;
    public final AdContext4 settings = AppGlobals.INSTANCE.settings;
    public final Service storage = context -> AppGlobals.INSTANCE.settings.getCache().load(context);
    public final Utilities utilities = new Utilities();
    public final Service cache = CustomTabsRequest::init;
    public final Service tracker = context -> AppGlobals.INSTANCE.adState.registerLifecycle(context);

    /** A service started with a context. */
    public interface Service {
        void initialize(Context context);
    }

    /** prepare registers the connectivity receiver, initialize the screen receiver. */
    public static final class Utilities {
        public void prepare(Context context) {
            AppGlobals.INSTANCE.browserUtils.registerConnectivityReceiver(context);
        }

        public void initialize(Context context) {
            AppGlobals.INSTANCE.browserUtils.registerScreenReceiver(context);
        }
    }
}
