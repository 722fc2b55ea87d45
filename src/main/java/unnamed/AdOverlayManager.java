/*
 * Ties a native ad's views to its overlay web views. A delegate bound by doAttach supplies the ad
 * view, asset views and overlay container. The manager feeds them to the renderer, waits for
 * visibility before showing the overlay, and starts web ad sessions for the icon or media overlay
 * in requestAd. Runtime flags read from Flags.INSTANCE.options choose between direct calls and
 * work posted to the executor, the main handler or a pending future. currentDelegate, initialized,
 * overlayAttached and destroyed are shared state, mostly read and written inside synchronized
 * methods. cleanup sets destroyed so that later attaches are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class AdOverlayManager extends BaseComponent {
    /**
     * Selector 0 given to ServiceRunnable in detach and to DispatchRunnable3 in attachDelegate.
     * cleanup and detachDelegate pass 1 to the same types, so the value tells those calls apart.
     */
    public static final int DEFAULT_VALUE = 0;
    public final DeepLinkResolver metadata;
    public final Provider2 clickHandler;
    public final ConfigHolder3 bridgeHolder;
    public final Provider2 closeHandler;
    public final Provider2 hoverHandler;
    public final Provider2 impressionHandler;
    public final ConfigReader networkState;
    public final ServiceCallbacks eventBus2;
    public final AdResponseData state;
    public final Provider2 sizeHandler;
    public final OverlayRenderer renderer2;
    public final UsageReporter touchListener;
    public final OverlayAdRenderer overlayTracker;
    public final ResultDispatcher2 config;
    public final Executor executor;

    public final AdRequest2 adSize;

    public final Context context;
    /**
     * Maps each asset key to a Boolean seen flag. Under segmented tracking, doAttach enters every
     * asset key as false, and trackVisibility returns early while any entry is still false.
     */
    public final HashMap visibilityMap;
    /**
     * ViewState monitors that doAttach creates, one for each asset key that still has a live view.
     */
    public final ArrayList overlays;
    /**
     * Bound delegate, set to non-null in this class only by doAttach, and null before attach and
     * after doDetach. While it is null, getScaleType returns null and scheduleViewCheck does
     * nothing.
     */
    public BinderBase2 currentDelegate;
    /**
     * Set once requestAd starts a media overlay session; attachOverlay then sends the media icon
     * an event.
     */
    public boolean overlayAttached;
    /**
     * True after showOverlay, or after restoreState's renderer restore succeeds. Once it is true,
     * trackVisibility and restoreState do no more work, and AdOverlayStub2 code 6 skips its
     * renderer reset.
     */
    public boolean initialized;
    /**
     * Set by cleanup and never cleared in this class; once it is true, doAttach ignores new
     * delegates.
     */
    public boolean destroyed;

    static {
        StringDecoder.decode(-809639989999669L);
        StringDecoder.decode(-809661464836149L);
        StringDecoder.decode(-809682939672629L);
        StringDecoder.decode(-809704414509109L);
        StringDecoder.decode(-809725889345589L);
        StringDecoder.decode(-809747364182069L);
        FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        Object[] keys = {StringDecoder.decode(-1069120439187509L), StringDecoder.decode(-1069141914023989L),
                StringDecoder.decode(-1069163388860469L), StringDecoder.decode(-1069184863696949L),
                StringDecoder.decode(-1069206338533429L), StringDecoder.decode(-1069227813369909L)};
        StringDecoder.checkElements(6, keys);
        FixedList.of(6, keys);
    }

    /**
     * Keeps each collaborator as passed in; only the two collections are created here, and both
     * start empty.
     */
    public AdOverlayManager(AdContext2 adConfig,
                            Executor executor,
                            AdResponseData state,
                            OverlayRenderer renderer2,
                            OverlayAdRenderer overlayTracker,
                            ConfigReader networkState,
                            ServiceCallbacks eventBus,
                            Provider2 clickHandler,
                            Provider2 impressionHandler,
                            Provider2 hoverHandler,
                            Provider2 closeHandler,
                            Provider2 sizeHandler,
                            UsageReporter touchListener,
                            DeepLinkResolver metadata,
                            AdRequest2 adSize,
                            Context context,
                            ConfigHolder3 bridgeHolder,
                            ResultDispatcher2 config) {
        super(adConfig);

        this.executor = executor;
        this.state = state;
        this.renderer2 = renderer2;
        this.overlayTracker = overlayTracker;
        this.networkState = networkState;
        this.eventBus2 = eventBus;
        this.clickHandler = clickHandler;
        this.impressionHandler = impressionHandler;
        this.hoverHandler = hoverHandler;
        this.closeHandler = closeHandler;
        this.sizeHandler = sizeHandler;
        this.touchListener = touchListener;
        this.metadata = metadata;
        this.adSize = adSize;
        this.context = context;

        this.bridgeHolder = bridgeHolder;
        this.config = config;
        this.visibilityMap = new HashMap<>();
        this.overlays = new ArrayList<>();
    }

    /**
     * With VIEW_CHECK_ENABLED, a view passes only if it is shown, part of it is on screen, and its
     * effective alpha percent reaches MIN_VISIBLE_PERCENT. With a threshold of 50, a fully
     * on-screen view at 40 fails. Without the flag, only the shown and on-screen tests apply.
     */
    public static boolean isViewVisible(View view) {
        ConfigFlag visibilityCheck = FlagKeys.VIEW_CHECK_ENABLED;
        Flags flags = Flags.INSTANCE;

        if ((boolean) flags.options.get(visibilityCheck)) {
            BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;

            long alpha = BrowserUtils.getEffectiveAlphaPercent(view);

            if (view.isShown() && view.getGlobalVisibleRect(new Rect(), null)) {

                ConfigFlag minPercent = FlagKeys.MIN_VISIBLE_PERCENT;

                if (alpha >= (int) flags.options.get(minPercent)) {
                    return true;
                }
            }

            return false;
        }

        return view.isShown() && view.getGlobalVisibleRect(new Rect(), null);
    }

    /**
     * Queues ServiceRunnable with selector 0 and, unless the ad type is 7, RendererRunnable with
     * id 13. It then runs super.detach() on the calling thread. The tasks are only handed to the
     * executor, so super.detach() may run before they do.
     */
    @Override
    public final void detach() {
        Executor async = this.executor;

        async.execute(new ServiceRunnable(this, DEFAULT_VALUE));
        int adType = state.getAdType();
        final int adMarker = 7;

        if (adType != adMarker) {
            OverlayRenderer renderer = this.renderer2;
            int id = 13;

            async.execute(new RendererRunnable(renderer, id));
        }

        super.detach();
    }

    /**
     * Shows the overlay from the first call that qualifies; once initialized is set, every call
     * returns at once. With z true, the overlay is shown without checking views. With z false, it
     * needs CHECK_NESTED_VIEWS on, a non-null map, and a still-referenced visible view in that
     * map.
     */
    public final synchronized void trackVisibility(View view, Map map, Map map1,
                                                   boolean z) {
        if (!this.initialized) {
            ConfigFlag a = FlagKeys.SEGMENTED_TRACKING;

            // Under segmented tracking with a secure resource loader, nothing happens until every
            // asset key has been flagged true.
            if ((boolean) Flags.INSTANCE.options.get(a) && this.resourceLoader.secure) {
                // Wait until every tracked asset view has reported in
                for (Object str : this.visibilityMap.keySet()) {
                    if (!(boolean) this.visibilityMap.get(str)) {
                        return;
                    }
                }
            }
            if (z) {
                showOverlay(view, map, map1);
            } else {
                if ((boolean) Flags.INSTANCE.options.get(FlagKeys.CHECK_NESTED_VIEWS) && map != null) {
                    Iterator it = map.entrySet().iterator();

                    while (it.hasNext()) {
                        // Values of map are WeakReferences to views; a collected view reads as
                        // null and is skipped. The first visible view shows the overlay and ends
                        // the scan.
                        View view2 = (View) ((WeakReference) ((Map.Entry) it.next())
                                .getValue()).get();
                        if (view2 != null && isViewVisible(view2)) {
                            showOverlay(view, map, map1);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * When a delegate is bound, the tracker has an event sink, the delegate has an overlay
     * container and the signals provider is enabled, the sink's web view is added to that
     * container. An AdException from addView is only logged, so rendering still goes ahead.
     */
    public final synchronized void attachOverlay(View view, View view2,
                                                 Map map, Map map1,
                                                 boolean z) {
        OverlayAdRenderer overlayWrapper = this.overlayTracker;
        BinderBase2 currentDelegate = this.currentDelegate;

        if (currentDelegate != null) {
            WebViewOwner webViewOwner = overlayWrapper.eventSink;
            if (webViewOwner != null && ((NativeAdDelegate) currentDelegate).getOverlay() != null) {
                if (overlayWrapper.signalsProvider.isEnabled()) {
                    try {
                        ((NativeAdDelegate) currentDelegate).getOverlay()
                                .addView(webViewOwner.getWebView());
                    } catch (AdException e) {
                        StringDecoder.decode(-820248559220789L);
                        Logger2.logError();
                    }
                }
            }
        }

        // getScaleType takes this instance's lock again, which Java's reentrant monitors allow;
        // with no delegate it supplies null.
        this.renderer2.render(view, view2, map, map1, z, getScaleType());

        // The event is sent only after requestAd has started a media session and a media icon
        // exists, and it carries an empty payload.
        if (this.overlayAttached) {
            if (state.getMediaIcon() != null) {
                AdWebViewInterface mediaIcon = this.state.getMediaIcon();
                HashMap createBundle = new HashMap();

                mediaIcon.notifyEvent(StringDecoder.decode(-809249147975733L), createBundle);
            }
        }
    }

    /**
     * Runs only with SCHEDULE_VIEW_CHECK on and a delegate bound. The boolean given to
     * ViewCheckRunnable records whether the delegate is a ViewImpressionTracker, not whether the
     * view is visible. The check itself runs on the executor with the given delay.
     */
    public final synchronized void scheduleViewCheck(View view, int delay) {
        ConfigFlag scheduleCheck = FlagKeys.SCHEDULE_VIEW_CHECK;

        if (!(boolean) Flags.INSTANCE.options.get(scheduleCheck)) {
            return;
        }
        if (this.currentDelegate == null) {
            Logger2.logDebug(StringDecoder.decode(-809369407060021L));
            return;
        }

        Executor executor = this.executor;
        boolean isVisible = this.currentDelegate instanceof ViewImpressionTracker;
        executor.execute(new ViewCheckRunnable(this, view, isVisible, delay));
    }

    /**
     * With USE_ASYNC_ATTACH, waits for state.starRating and dispatches through MultiDispatcher
     * with selector 22 on the executor once the future completes; if no future is stored, nothing
     * is recorded. Otherwise the view is registered at once against the stored media content.
     */
    public final void recordImpression(View mediaContent) {
        ConfigFlag asyncAttach = FlagKeys.USE_ASYNC_ATTACH;

        if ((boolean) Flags.INSTANCE.options.get(asyncAttach)) {
            ResultFuture job;

            // Read under the state lock, the same lock requestAd holds when writing mediaContent.
            synchronized (this.state) {
                job = this.state.starRating;
            }
            if (job == null) {
                return;
            }

            MultiDispatcher dispatcher = new MultiDispatcher(22, this, mediaContent);

            job.addListener(new DispatchTask(0, job, dispatcher), this.executor);
        } else {
            this.registerView(mediaContent
                    , this.state.getMediaContent());
        }
    }

    /**
     * With DELEGATE_ON_MAIN, the work is posted to the main handler as DispatchRunnable3 with
     * selector 0 and runs after this lock is released. Otherwise doAttach runs here, under the
     * lock.
     */
    public final synchronized void attachDelegate(NativeAdDelegate wrapper) {
        ConfigFlag a = FlagKeys.DELEGATE_ON_MAIN;

        if ((boolean) Flags.INSTANCE.options.get(a)) {

            DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(this,
                    wrapper, DEFAULT_VALUE);

            JsonUtils.mainHandler.post(dispatchRunnable3);

        } else {
            this.doAttach(wrapper);
        }
    }

    /**
     * Mirrors attachDelegate but uses selector 1. Without the flag, doDetach runs directly while
     * holding this lock, although doDetach itself is not synchronized.
     */
    public final synchronized void detachDelegate(NativeAdDelegate wrapper) {
        ConfigFlag a = FlagKeys.DELEGATE_ON_MAIN;
        int one = 1;

        if ((boolean) Flags.INSTANCE.options.get(a)) {

            DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(this,
                    wrapper, one);

            JsonUtils.mainHandler.post(dispatchRunnable3);
        } else {
            this.doDetach(wrapper);
        }
    }

    /**
     * Restores at most once. A true result sticks, while a false result from the renderer leaves
     * initialized false so that a later call tries again.
     */
    public final synchronized boolean restoreState(Bundle bundle) {
        if (this.initialized) {
            return true;
        }

        this.initialized = this.renderer2
                .restore(bundle);

        return this.initialized;
    }

    /**
     * Returns null with no delegate, the ScaleType unwrapped from the delegate's adapter when
     * there is one, and CENTER_INSIDE_SCALE otherwise. The cast holds for delegates set by
     * doAttach, which receives a NativeAdDelegate.
     */
    public final synchronized ImageView.ScaleType getScaleType() {
        if (this.currentDelegate == null) {
            Logger2.logDebug(StringDecoder.decode(-813243467561013L));
            return null;
        }
        WrappedObject binder = ((NativeAdDelegate) this.currentDelegate)
                .getAdapter();

        if (binder != null) {
            return (ImageView.ScaleType) BinderWrapper.unwrap(binder);
        }

        return OverlayAdRenderer.CENTER_INSIDE_SCALE;
    }

    /**
     * With USE_ASYNC_ATTACH, waits on state.adChoices and dispatches through MultiDispatcher on
     * the executor, returning at once when no future is stored. Otherwise it calls requestAd
     * directly with z true, so a successful request also starts the session and notifies the
     * overlay.
     */
    public final void loadAdForSlot() {
        ConfigFlag asyncAttach = FlagKeys.USE_ASYNC_ATTACH;
        boolean useAsync = (boolean) Flags.INSTANCE.options.get(asyncAttach);
        String dest = StringDecoder.decode(-809768839018549L);

        if (useAsync) {
            Future2 m;

            synchronized (this.state) {
                m = this.state.adChoices;
            }

            if (m == null) {
                return;
            }

            MultiDispatcher dispatcher = new MultiDispatcher(this);

            m.addListener(new DispatchTask(0, m, dispatcher), this.executor);
            return;
        }

        boolean secure = true;

        this.requestAd(dest, secure);
    }

    /**
     * Reached from trackVisibility under the same lock. The tracker is told to show for the
     * current delegate, which may be null. The renderer then draws into ownerView, and initialized
     * becomes true so trackVisibility stops.
     */
    public final synchronized void showOverlay(View ownerView,
                                               Map mediaView,
                                               Map metadata) {

        this.overlayTracker.showOverlay((NativeAdDelegate) this.currentDelegate);

        ImageView.ScaleType scaleType = this.getScaleType();

        this.renderer2.renderInto(ownerView, mediaView, metadata,
                scaleType);
        this.initialized = true;
    }

    /**
     * destroyed is set first, so any doAttach that runs afterwards binds nothing. ServiceRunnable
     * with selector 1 is then queued, and listeners on networkClient get a StateEvent(1, null) on
     * the calling thread.
     */
    public final synchronized void cleanup() {
        this.destroyed = true;
        ServiceRunnable task =
                new ServiceRunnable(this, 1);

        this.executor.execute(task);
        ByteAccessor client = this.networkClient;
        StateEvent cleanupEvent = new StateEvent(1, null);
        client.notifyListeners(cleanupEvent);
    }

    /**
     * Posts view to adData's session only when the network state is enabled and adData, the icon
     * overlay and view are all non-null; the icon is checked but not otherwise used.
     */
    public final void registerView(View view, ClientPair adData) {
        AdWebViewInterface overlay = this.state.getIcon();
        if (this.networkState.isEnabled() && adData != null
                && overlay != null && view != null) {
            WebAdSession session = adData.first;

            MediationAdapterBridge.postViewTask(session, view);
        }
    }

    /**
     * Ignored after cleanup. Binds the delegate and queues TaskRunnable2 on the tracker's own
     * executor rather than this.executor. It then hands the delegate's view, assets and extras to
     * the renderer before any monitors are set up.
     */
    public final synchronized void doAttach(NativeAdDelegate wrapper) {
        if (!destroyed) {
            this.currentDelegate = (BinderBase2) wrapper;
            OverlayAdRenderer overlayWrapper = this.overlayTracker;
            TaskRunnable2 oi = new TaskRunnable2(overlayWrapper,
                    wrapper);
            Executor executor = overlayWrapper.executor;
            executor.execute(oi);

            this.renderer2.attach(wrapper.getView(),
                    wrapper.getAssets(), wrapper.getExtras(),
                    wrapper, wrapper);
            ConfigFlag useClickListener = FlagKeys.USE_CLICK_LISTENER;

            if ((boolean) Flags.INSTANCE.options.get(useClickListener)) {
                ViewEventHandler c = metadata.resolver;
                if (c != null) {
                    c.onViewAttached(wrapper.getView());
                }
            }
            ConfigFlag a = FlagKeys.SEGMENTED_TRACKING;

            if ((boolean) Flags.INSTANCE.options.get(a)) {
                AdConfig2 adConfig = this.resourceLoader;
                if (adConfig.secure) {
                    // A null key iterator adds no entries to visibilityMap, so trackVisibility
                    // then has nothing to wait for.
                    Iterator<String> assetKey = adConfig.assets.keys();

                    if (assetKey != null) {
                        while (assetKey.hasNext()) {
                            String key = assetKey.next();
                            // This local named metadata shadows the metadata field used above for
                            // its resolver.
                            WeakReference metadata = (WeakReference) ((NativeAdDelegate) this.currentDelegate)
                                    .getMetadata().get(key);
                            // Each asset key is marked not yet seen before its view is looked up,
                            // so trackVisibility waits on it. Only keys with a live view get a
                            // ViewState whose listener can report in.
                            this.visibilityMap.put(key, false);
                            if (metadata != null) {
                                View view = (View) metadata.get();
                                if (view != null) {
                                    Context context = this.context;
                                    ViewState viewHelper = new ViewState(context, view);
                                    this.overlays.add(viewHelper);

                                    // Each listener is given this manager and the key of its own
                                    // visibilityMap entry.
                                    FlagUpdateListener o = new FlagUpdateListener(this, key);

                                    viewHelper.listeners.add(o);
                                    int ordered = 3;

                                    viewHelper.setMode(ordered);
                                }
                            }
                        }
                    }
                }
            }

            // The first-image monitor gets touchListener; doDetach removes the same listener.
            if (wrapper.getFirstImage() != null) {
                ViewState viewMonitor = wrapper.getFirstImage();

                UsageReporter clickListener = this.touchListener;
                viewMonitor.listeners.add(clickListener);

                int mode = 3;

                viewMonitor.setMode(mode);
            }
        }
    }

    /**
     * Not synchronized itself; detachDelegate calls it under the lock when the flag is off. It
     * clears the renderer's view, disables and empties the overlay container, and unhooks
     * touchListener before clearing currentDelegate. visibilityMap and overlays are left as they
     * are.
     */
    public final void doDetach(NativeAdDelegate wrapper) {
        View view = wrapper.getView();
        Map metadata = wrapper.getMetadata();

        this.renderer2.clearView(view);
        if (wrapper.getOverlay() != null) {
            wrapper.getOverlay().setClickable(false);
            wrapper.getOverlay().removeAllViews();
        }

        if (wrapper.getFirstImage() != null) {
            ViewState viewMonitor = wrapper.getFirstImage();

            UsageReporter clickListener = this.touchListener;
            viewMonitor.listeners.remove(clickListener);
        }
        this.currentDelegate = null;
    }

    /**
     * Starts a web ad session for the icon or the media overlay and returns it. It returns null
     * when the network state is off, body is empty, neither overlay exists, the policy mode does
     * not fit, mediation is off, or the async request flag or SDK check fails.
     */
    public final ClientPair requestAd(String body, boolean z) {
        if (!this.networkState.isEnabled() || TextUtils.isEmpty(body)) {
            return null;
        }

        AdResponseData k = this.state;
        AdWebViewInterface overlay = k.getIcon();

        AdWebViewInterface mediaOverlay = k.getMediaIcon();

        if (overlay == null && mediaOverlay == null) {

            Logger2.logWarn(StringDecoder.decode(-810584882804789L));

            return null;
        }

        // Without SESSION_VALIDATE, the icon wins when present. Icon alone gives isOverlay true
        // and isMedia false. Media alone gives isOverlay false and isMedia true, so the media web
        // view is used.
        boolean isOverlay = false;
        boolean hasOverlay = overlay != null;
        boolean isMedia = mediaOverlay != null;

        ConfigFlag validateKey = FlagKeys.SESSION_VALIDATE;

        Flags flags = Flags.INSTANCE;

        boolean validate = (boolean) flags.options.get(validateKey);

        if (validate) {
            this.networkState.getPolicy();
            int mode = this.networkState.getPolicy().getMode();

            // Policy mode 1 requires the media overlay and mode 2 requires the icon; any other
            // mode is logged with its name and rejected.
            switch (mode) {
                case 1:
                    if (mediaOverlay == null) {
                        Logger2.logWarn(StringDecoder.decode(-810885530515509L));
                        return null;
                    }

                    isMedia = true;

                    break;
                case 2:
                    if (overlay == null) {
                        Logger2.logWarn(StringDecoder.decode(-810619242543157L));
                        return null;
                    }

                    isMedia = false;
                    isOverlay = true;

                    break;
                default:
                    String modeName;
                    if (mode != 1) {
                        if (mode != 2) {
                            modeName = StringDecoder.decode(-811933502535733L);
                        } else {
                            modeName = StringDecoder.decode(-811662919596085L);
                        }
                    } else {
                        modeName = StringDecoder.decode(-811637149792309L);
                    }

                    StringBuilder sb = new StringBuilder();

                    StringHelpers.appendString(-811967862274101L, sb, modeName);

                    Logger2.logWarn(sb.append(StringDecoder.decode(-811529775609909L)).toString());
                    return null;
            }
        } else {
            isOverlay = hasOverlay;
        }

        String source;
        // source stays null for the icon path. On the media path, a decoded source string is
        // passed and the media overlay becomes the one used.
        if (isOverlay) {
            source = null;
        } else {
            source = StringDecoder.decode(-812221265344565L);
            overlay = mediaOverlay;
        }
        overlay.getWebView();

        Context context = this.context;

        if (!MediationAdapterBridge.isEnabled(context)) {
            Logger2.logWarn(StringDecoder.decode(-811697279334453L));
            return null;
        }

        AdRequest2 request = this.adSize;
        int width = request.version;

        int height = request.clientVersion;

        // sizeKey joins adSize.version and adSize.clientVersion, in that order, through
        // StringHelpers.
        String sizeKey = StringHelpers.appendIntAndBuild(-812444603643957L, new StringBuilder().append(width), height);

        DisplayMode inline;
        Placement default_;

        // Media sessions use OVERLAY with FULL. Icon sessions use INLINE, with MEDIA when the ad
        // type is 3 and DEFAULT otherwise.
        if (isMedia) {
            inline = DisplayMode.OVERLAY;
            default_ = Placement.FULL;
        } else {
            inline = DisplayMode.INLINE;

            default_ = this.state.getAdType() == 3 ? Placement.MEDIA
                    : Placement.DEFAULT;
        }

        WebView view = overlay.getWebView();
        String withinContainerSelector = this.resourceLoader.cookieDomain;
        StringDecoder.decode(-812453193578549L);
        StringDecoder.decode(-812457488545845L);

        ConfigFlag b5 = FlagKeys.USE_ASYNC_REQUEST;

        ClientPair config;
        // With USE_ASYNC_REQUEST off or the SDK check inactive, config stays null and the method
        // warns and returns null.
        if ((boolean) flags.options.get(b5) && SdkChecks.current.active) {
            StringDecoder.decode(-637845593126965L);
            StringDecoder.decode(-637849888094261L);
            config = (ClientPair) MediationAdapterBridge.callSafely(
                    new OverlaySessionRequest(body, sizeKey, source, inline, view
                            , withinContainerSelector, default_));
        } else {
            config = null;
        }

        if (config == null) {

            Logger2.logWarn(StringDecoder.decode(-812504733186101L));

            return null;
        }

        // Stored under the state lock, the lock this class uses for its other AdResponseData
        // fields.
        synchronized (this.state) {
            this.state.mediaContent = config;
        }

        overlay.setAdPolicy(config);
        // On the media path, the media view is posted to the session and overlayAttached is set,
        // which later lets attachOverlay notify the media icon.
        if (isMedia) {
            WebAdSession session = config.first;
            View view2 = mediaOverlay.getView();

            MediationAdapterBridge.postViewTask(session, view2);
            this.overlayAttached = true;
        }

        // z true also posts the session task and sends the overlay an event. AdOverlayStub2 code
        // 15 passes false, and its code 13 performs these steps later.
        if (z) {
            WebAdSession session2 = config.first;

            MediationAdapterBridge.postTask(session2);

            HashMap bundle = new HashMap();

            overlay.notifyEvent(StringDecoder.decode(-812169725737013L), bundle);
        }

        return config;
    }
}
