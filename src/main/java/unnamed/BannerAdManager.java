/*
 * Wraps a remote ad manager for a banner view container. On the first loadAd, the manager is
 * created from adSizes and adUnitId. The same call registers the callback adapter and any
 * app-event or key-value listener, sets a label and a flag, and adds the manager's view to the
 * container. Each loadAd then stamps the request with its start time and forwards a request built
 * by SecurityHelper. The manager is kept, so sizes, the ad unit or listeners assigned after the
 * first load are not passed on to it. Remote failures are logged, not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerAdManager {

    public AdListener2 appEventListener;

    /**
     * adSizes and adUnitId must both be set before the first loadAd, or that call throws
     * IllegalStateException.
     */
    public BannerSize[] adSizes;

    public KeyValueListener adListener;

    public String adUnitId;

    public final AdapterCreatorStub eventHandler;

    public final AdHolder2 throttler;

    public final DelegatingAdListener callbackAdapter;

    public final AdViewContainer container;

    public final SecurityHelper adRequestFactory;

    public AdManagerInterface adManager;

    public BannerAdManager(AdViewContainer container) {
        this.eventHandler = new AdapterCreatorStub();
        this.throttler = new AdHolder2(10);
        this.callbackAdapter = new DelegatingAdListener(this);
        this.container = container;
        this.adRequestFactory = SecurityHelper.INSTANCE;
        this.adManager = null;
        new AtomicBoolean(false);
    }

    /**
     * Any entry equal to SPECIAL_SIZE wins regardless of position, and a fixed config is returned.
     * For example, sizes [A, SPECIAL_SIZE] give the fixed config, while [A, B] give a config built
     * from both sizes with isDynamic false. An empty array falls through to the second path.
     */
    public static AdConfigParcel createAdSize(Context context, BannerSize[] adSizes) {
        for (BannerSize adSize : adSizes) {
            if (adSize.equals(BannerSize.SPECIAL_SIZE)) {
                return new AdConfigParcel(StringDecoder.decode(-1724734312020021L), 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
            }
        }
        AdConfigParcel config = new AdConfigParcel(context, adSizes);
        config.isDynamic = false;
        return config;
    }

    public final void loadAd(RequestSpec requestSpec) {
        try {
            // The time is taken before any setup, so the request's timestamp marks when loadAd was
            // called, not when the request was sent.
            long currentTimeMillis = System.currentTimeMillis();
            if (this.adManager == null) {
                if (this.adSizes == null || this.adUnitId == null) {
                    // This exception is not a RemoteException, so it escapes loadAd to the caller.
                    throw new IllegalStateException(StringDecoder.decode(-1740707295393845L));
                }
                Context context = this.container.getContext();
                AdConfigParcel createAdSize = createAdSize(context, this.adSizes);
                // The created config's format chooses between the two creation paths. Only the
                // InitTask path receives eventHandler.
                this.adManager = (AdManagerInterface) ((StringDecoder.decode(-1741531929114677L).equals(createAdSize.format)) ? new ContextLoader(AdsGlobals.instance.remoteFactory, context, createAdSize, this.adUnitId).resolveService(context, false) : new InitTask(AdsGlobals.instance.remoteFactory, context, createAdSize, this.adUnitId, this.eventHandler).resolveService(context, false));
                // Listeners are wired only here, once, when the manager is first created.
                this.adManager.setAdListener(new AdListenerAdapter(this.callbackAdapter));
                AdListener2 listener = this.appEventListener;
                if (listener != null) {
                    this.adManager.setAppEventListener(new AppEventAdapter(listener));
                }
                KeyValueListener keyValueListener = this.adListener;
                if (keyValueListener != null) {
                    this.adManager.setKeyValueListener(new StringPairBinder(keyValueListener));
                }
                this.adManager.setLabel(new LabelParcel(StringDecoder.decode(-1729587625064501L)));
                this.adManager.setFlag(false);
                try {
                    WrappedObject view = this.adManager.getWrappedView();
                    if (view != null) {
                        // The view is added right away unless both flags ask to post it to the main thread
                        if (!((Boolean) PatternConstants.bannerFlag.getValue()).booleanValue() || !((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.POST_BANNER_VIEW)).booleanValue()) {
                            this.container.addView((View) ObjectWrapper.unwrap(view));
                        } else {
                            // Posting to the main-thread handler defers the addView until the
                            // handler runs the task.
                            MainThread.handler.post(new TaskRunnable2(23, this, view));
                        }
                    }
                } catch (RemoteException e) {
                    // A failure to fetch the view is logged, and loading still goes ahead with the
                    // manager.
                    Logger2.logWarnException(StringDecoder.decode(-1741175446829109L), e);
                }
            }
            if (requestSpec != null) {
                // A null requestSpec skips the timestamp and is still handed to
                // buildRequestConfig.
                requestSpec.timestamp = currentTimeMillis;
            }
            AdManagerInterface manager = this.adManager;
            SecurityHelper requestFactory = this.adRequestFactory;
            Context context2 = this.container.getContext();
            requestFactory.getClass();
            manager.loadRequest(SecurityHelper.buildRequestConfig(context2, requestSpec));
        } catch (RemoteException e2) {
            // Remote failures from setup or from loading end here: they are logged and loadAd
            // returns normally.
            Logger2.logWarnException(StringDecoder.decode(-1741574878787637L), e2);
        }
    }
}
