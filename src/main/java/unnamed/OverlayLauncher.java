/*
 * Launches a full-screen overlay for a loaded ad, using the component read from the stored future.
 * It first checks whether the ad's web view is destroyed. If it is, and the enableWebViewRecreate
 * option is on, it builds and wires a new view. It then gathers playback options from the volume
 * controller and the ad config, schedules the optional timeout, packs everything into an
 * AdOverlayInfoParcel and hands it to CodecListAdapter.launchOverlay. All inputs arrive through
 * the constructor, and launch only reads them.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements Listener2, Launcher {
    public final Context context;
    public final RequestInfoBuilder adOverlayInfo;
    public final RequestConfig3 adRequest;
    public final AdRequest2 listener;
    public final AdConfig2 adConfig;
    public final OfflineAdNotifier overlayState;
    /**
     * When false, the volume controller is ignored: the overlay gets enabled false, paused false
     * and volume 0.
     */
    public final boolean useVolumeController;
    public final AdWebViewInterface webView;
    public final FlagHolder volumeController;
    public final WebViewFactory loaderFactory;
    public final SettableFuture future;

    public OverlayLauncher(Context context, WebViewFactory loaderFactory, RequestConfig3 adRequest, AdRequest2 listener, AdConfig2 adConfig, SettableFuture future,
                           AdWebViewInterface webView, FlagHolder volumeController, boolean useVolumeController,
                           OfflineAdNotifier overlayState, RequestInfoBuilder adOverlayInfo) {
        this.context = context;
        this.loaderFactory = loaderFactory;
        this.adRequest = adRequest;
        this.listener = listener;
        this.adConfig = adConfig;
        this.future = future;
        this.webView = webView;
        this.volumeController = volumeController;
        this.useVolumeController = useVolumeController;
        this.overlayState = overlayState;
        this.adOverlayInfo = adOverlayInfo;
    }

    @Override
    public final void launch(boolean overlayFlag, Context context, DelayedSignalScheduler timeoutCallback) {
        AdWebViewInterface adapterWebView = this.webView;
        // The cast assumes the future's result is a SignalOverlayComponent.
        SignalOverlayComponent component = (SignalOverlayComponent) StringDecoder.getResult(this.future);
        boolean replace;
        try {
            if (false) {
                throw (LoadException) null;
            }
            // A destroyed web view is replaced. If the check throws, no overlay is launched.
            replace = adapterWebView.isDestroyed();
        } catch (LoadException e) {
            StringDecoder.decode(-643390395906101L);
            Logger2.logErrorMarker();
            return;
        }
        RequestConfig3 request = this.adRequest;
        AdConfig2 adConfig2 = this.adConfig;
        FlagHolder controller = this.volumeController;
        boolean useController = this.useVolumeController;
        // With the option off, the original view is kept and used below even when replace is true.
        if (replace) {
            try {
                ConfigFlag flag = AppConfig.enableWebViewRecreate;
                if (((Boolean) SharedDefaults.INSTANCE.options.get(flag)).booleanValue()) {
                    // The new view is wired in this order: a JavaScript interface, service hub
                    // setup (which gets the controller only when useVolumeController is set), load
                    // and page listeners, and then the script from the native ad info. Any
                    // LoadException ends launch with no overlay.
                    adapterWebView = this.loaderFactory.create(request.adSize, null, null);
                    ListenerForwarder forwarder = (ListenerForwarder) component.listenerForwarderProvider.get();
                    MessageHandler3 handler = new MessageHandler3(forwarder, 4);
                    adapterWebView.addJavascriptInterface(StringDecoder.decode(-331562885314613L), handler);
                    CallbackDispatcher dispatcher = new CallbackDispatcher(22);
                    ((AdServiceHub) component.serviceHubProvider.get()).configure(adapterWebView, true, useController ? controller : null, this.adOverlayInfo.extras);
                    adapterWebView.getClient().loadListener = new BoundaryListenerAdapter(dispatcher, adapterWebView);
                    adapterWebView.getClient().pageListener = new ValueHolder3(adapterWebView, 26);
                    JsonConfig5 config = adConfig2.nativeAdInfo;
                    adapterWebView.evaluateScript(config.title, config.name);
                }
            } catch (LoadException ex) {
                StringDecoder.decode(-643390395906101L);
                Logger2.logErrorMarker();
                return;
            }
        }
        // Marks the view, whether new or reused, as active before the overlay opens.
        adapterWebView.setAdActive(true);
        boolean paused = false;
        boolean enabled = false;
        if (useController) {
            enabled = controller.enabledOrDefault(false);
        }
        boolean visible = BrowserUtils.isActivityVisible(this.context);
        if (useController) {
            // Each controller field is read under the controller's lock, so each read sees the
            // latest value written under that lock.
            synchronized (controller) {
                paused = controller.paused;
            }
        }
        float volume;
        if (useController) {
            synchronized (controller) {
                volume = controller.volume;
            }
        } else {
            volume = 0.0F;
        }
        boolean replayable = adConfig2.replayable;
        boolean clickThrough = adConfig2.clickThrough;
        // Example: with no controller the options are (false, visible, false, 0.0, overlayFlag,
        // replayable, clickThrough).
        ParcelableOptions options = new ParcelableOptions(enabled, visible, paused, volume, overlayFlag, replayable, clickThrough);
        // timeoutCallback may be null. Its timeout is scheduled before the overlay is launched.
        if (timeoutCallback != null) {
            timeoutCallback.scheduleTimeout();
        }
        FullScreenListener overlayListener = (FullScreenListener) component.overlayListenerProvider.get();
        int orientation = adConfig2.orientation;
        JsonConfig5 config = adConfig2.nativeAdInfo;
        String title = config.title;
        // The overlay state notifier is passed only when adConfig2.vastEnabled is set; otherwise
        // it is null.
        OfflineAdNotifier notifier = adConfig2.vastEnabled ? this.overlayState : null;
        String requestName = request.requestId;
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(overlayListener, adapterWebView, orientation, this.listener, adConfig2.bannerTemplate, options, title, config.name, requestName, timeoutCallback, notifier);
        // Uses the context argument here; the stored context served only for the visibility check.
        CodecListAdapter.launchOverlay(context, adOverlayInfoParcel, true);
    }
}
