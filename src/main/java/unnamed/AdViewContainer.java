/*
 * A view group that holds one ad child and hands all ad work to a BannerAdManager, which the
 * constructor creates with this view as its owner. loadAd checks the calling thread and
 * initialises AppConfig. It then either posts the request to a background executor or passes
 * adSignal.data straight to the bridge. The listener, size and unit id setters store their values
 * on the bridge and push them to its adManager only when one exists. Sizes and unit id can each be
 * set only once. onMeasure and onLayout size and centre the first child, or fall back to a
 * reported or configured banner size when no child is visible.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

public abstract class AdViewContainer extends ViewGroup {

    /**
     * Created once per container; every setter and loadAd writes into this one manager.
     */
    public final BannerAdManager bridge;

    public AdViewContainer(final Context context) {
        super(context);
        this.bridge = new BannerAdManager(this);
    }

    public final void loadAd(final AdSignal adSignal) {
        // The thread check runs before AppConfig or the bridge is touched; the decoded text is
        // only the message for the failure case.
        SharedHelpers.ensureMainThread(StringDecoder.decode(-1720057092634677L));
        AppConfig.init(this.getContext());
        // Only when both PATTERN_F and the configFlag option are true is loading posted to
        // ExecutorHolder2.DEFAULT as TaskRunnable2 mode 26, and the method returns at once. In
        // every other case the data is loaded here on the calling thread.
        if ((boolean) PatternConstants.PATTERN_F.getValue()) {
            final ConfigFlag configFlag = AppConfig.configFlag;
            if ((boolean) SharedDefaults.INSTANCE.options.get(configFlag)) {
                ExecutorHolder2.DEFAULT.execute(new TaskRunnable2(26, this, adSignal));
                return;
            }
        }
        this.bridge.loadAd(adSignal.data);
    }

    public final void setAdListener(final AdEventListener2 adEventListener2) {
        final DelegatingAdListener callbackAdapter = this.bridge.callbackAdapter;
        // The delegate is replaced under callbackAdapter.lock, so the swap is ordered with any
        // code that reads delegate while holding the same lock.
        synchronized (callbackAdapter.lock) {
            callbackAdapter.delegate = adEventListener2;
        }
        // The two instanceof checks are independent, so a listener that is both an AdListener2 and
        // a KeyValueListener is registered both ways.
        if (adEventListener2 instanceof AdListener2) {
            final AdListener2 adListener2 = (AdListener2) adEventListener2;
            final BannerAdManager bridge2 = this.bridge;
            try {
                // The listener is stored before the remote call, so it is kept even when adManager
                // is still null or the call throws.
                bridge2.appEventListener = adListener2;
                final AdManagerInterface adManager = bridge2.adManager;
                if (adManager != null) {
                    adManager.setAppEventListener((adListener2 != null) ? new AppEventAdapter(adListener2) : null);
                }
            }
            catch (RemoteException ex) {
                // A RemoteException only logs a warning; the delegate and the stored listener stay
                // in place.
                Logger.logWarnException(StringDecoder.decode(-1739577718994997L), ex);
            }
        }
        if (adEventListener2 instanceof KeyValueListener) {
            final BannerAdManager bridge3 = this.bridge;
            final KeyValueListener keyValueListener = (KeyValueListener) adEventListener2;
            try {
                bridge3.adListener = keyValueListener;
                final AdManagerInterface adManager = bridge3.adManager;
                if (adManager != null) {
                    adManager.setAdListener(new StringPairBinder(keyValueListener));
                }
            }
            catch (RemoteException ex2) {
                Logger.logWarnException(StringDecoder.decode(-1738619941287989L), ex2);
            }
        }
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // Only child 0 is placed, centred in the container. Example: with left 0, right 400 and a
        // child 320 wide, childLeft is (400 - 320) / 2 = 40.
        final View child = this.getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            final int measuredWidth = child.getMeasuredWidth();
            final int measuredHeight = child.getMeasuredHeight();
            final int childLeft = ((right - left) - measuredWidth) / 2;
            final int childTop = ((bottom - top) - measuredHeight) / 2;
            child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    public final void setAdSizes(final BannerSize bannerSize) {
        // The single size is wrapped in a one-element array, since bridge.adSizes holds an array
        // and onMeasure reads entry 0.
        final BannerSize[] array = {bannerSize};
        final BannerAdManager bridge = this.bridge;
        // Sizes may be set only once; a second call throws before the bridge or the manager is
        // changed.
        if (bridge.adSizes != null) {
            throw new IllegalStateException(StringDecoder.decode(-1740277798664245L));
        }
        final View container = bridge.container;
        bridge.adSizes = array;
        try {
            final AdManagerInterface adManager = bridge.adManager;
            if (adManager != null) {
                adManager.setAdSize(BannerAdManager.createAdSize(container.getContext(), bridge.adSizes));
            }
        }
        catch (RemoteException ex) {
            Logger.logWarnException(StringDecoder.decode(-1740466777225269L), ex);
        }
        // Asks for a new layout pass so that onMeasure picks up the new size.
        container.requestLayout();
    }

    public final void setAdUnitId(final String adUnitId) {
        final BannerAdManager bridge = this.bridge;
        // Follows the same set-once rule as setAdSizes, but the id is only stored on the bridge
        // and is not sent to adManager here.
        if (bridge.adUnitId != null) {
            throw new IllegalStateException(StringDecoder.decode(-1740067345266741L));
        }
        bridge.adUnitId = adUnitId;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int measuredWidth = 0;
        int measuredHeight;
        final View child = this.getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            measuredWidth = child.getMeasuredWidth();
            measuredHeight = child.getMeasuredHeight();
        }
        else {
            // Without a visible child, the size comes first from adManager.getAdSize and otherwise
            // from bridge.adSizes[0]. The labelled break skips that fallback once the manager has
            // reported a size.
            BannerSize size = null;
            resolveSize: {
                try {
                    final BannerAdManager bridge = this.bridge;
                    try {
                        final AdManagerInterface adManager = bridge.adManager;
                        if (adManager != null) {
                            final AdConfigParcel reported = adManager.getAdSize();
                            if (reported != null) {
                                final int width = reported.width;
                                final int height = reported.height;
                                final String format = reported.format;
                                size = new BannerSize(format, width, height);
                                break resolveSize;
                            }
                        }
                    }
                    catch (RemoteException ex) {
                        Logger.logWarnException(StringDecoder.decode(-1724983420123189L), ex);
                    }
                    final BannerSize[] adSizes = bridge.adSizes;
                    if (adSizes != null) {
                        size = adSizes[0];
                    }
                }
                catch (NullPointerException ex) {
                    StringDecoder.decode(-1719692020414517L);
                    Logger.logError();
                }
            }
            if (size != null) {
                final Context context = this.getContext();
                final int width = size.width;
                int pixels;
                // A width of -3 becomes -1 pixels, which Math.max below raises to the suggested
                // minimum width. A width of -1 takes the full display width. Any other width is
                // treated as dp and converted to pixels.
                if (width == -3) {
                    pixels = -1;
                }
                else if (width != -1) {
                    final JsonUtils sizeUtils = AdsGlobals.INSTANCE.jsonUtils;
                    pixels = JsonUtils.dipToPixels(width, context);
                }
                else {
                    pixels = context.getResources().getDisplayMetrics().widthPixels;
                }
                measuredWidth = pixels;
                measuredHeight = size.getHeightInPixels(context);
            }
            else {
                measuredHeight = 0;
            }
        }
        // Each desired dimension is first raised to the suggested minimum, then fitted to the
        // parent's measure spec by View.resolveSize.
        this.setMeasuredDimension(View.resolveSize(Math.max(measuredWidth, this.getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(measuredHeight, this.getSuggestedMinimumHeight()), heightMeasureSpec));
    }
}
