package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The concrete ad web view. Messages to the page become script lines (MiscUtils builds them) that
 * are loaded as URLs; handlers of the page's messages are kept by message name. Most setters keep
 * what the ad's owner hands over for the getters and the container to read back.
 */
public final class ChromeWebView extends AdWebView implements TextListener {
    public final String url;
    public final boolean persistent;
    public final DeepLinkResolver deepLinkResolver;
    public final GestureEvents gestureEvents;
    public final SwitchHolder switchHolder;
    public final FileLogger fileLogger;
    /** Handlers of the page's messages by name: Dispatchables and the ValueHolder3s wrapping them. */
    public final HashMap<String, List<Object>> handlers = new HashMap<>();
    /** The media loaders working for the page, by cache key; cancelled when the view is destroyed. */
    public final HashMap<String, AdRequester> requesters = new HashMap<>();
    /** primaryRef maps labels to TickRecords, secondaryRef is the TickReporter. */
    public final MultiDispatcher tickTracker = new MultiDispatcher(new HashMap<>(), new TickReporter(), 2, false);
    public final SettingsFuture settingsFuture = new PageSettings();
    public ScreenState screenState;
    public ViewConfig viewConfig;
    public AdConfig config;
    public ResultParcel resultParcel;
    public boolean interstitial;
    public boolean reward;
    public AdViewStub adViewStub;
    public WebViewController2 adSettings;
    public ClientPair adPolicy;
    public VideoPlayerBridge overlayListener;
    public VideoHost videoHost;
    public VideoController fallbackController;
    public OverlayActivity adLoadCallback;
    public OverlayActivity adClickCallback;
    public AdLoader sizeInfo;
    public ActivityEvent activityEvent;
    public OverlayAttachment overlay;
    public boolean muted;
    public boolean paused;
    public boolean destroyed;
    public boolean loadStarted;
    public boolean playing;
    public boolean adActive;
    public boolean adHidden;
    public boolean interactive = true;
    public boolean scrollingEnabled = true;
    public boolean inAppPurchase;
    public boolean closeOnBack = true;
    public boolean delayedDestroy;
    public int closeReason = -1;
    public int controlsBackgroundColor;
    public int adTimeout;
    public long timeLimitMs;
    public boolean isInterstitialAd;
    public boolean orientationEnabled;
    public int orientation = -1;
    public boolean useCustomTabs;

    public ChromeWebView(ActivityContextWrapper contextHolder, ScreenState screenState, String url, boolean persistent,
            DeepLinkResolver deepLinkResolver, GestureEvents gestureEvents, AdRequest2 adRequest, SwitchHolder switchHolder,
            AdHolder2 adHolder, FileLogger fileLogger, AdConfig2 adConfig, AdResponseConfig adResponseConfig, UriRewriter uriRewriter) {
        super(contextHolder);
        this.screenState = screenState;
        this.url = url;
        this.persistent = persistent;
        this.deepLinkResolver = deepLinkResolver;
        this.gestureEvents = gestureEvents;
        this.adRequest = adRequest;
        this.switchHolder = switchHolder;
        this.adHolder = adHolder;
        this.fileLogger = fileLogger;
        this.adConfig = adConfig;
        this.adResponseConfig = adResponseConfig;
        this.uriRewriter = uriRewriter;
        this.adSizeInfo = new AdSizeInfo();
        // The size also carries the state the page reports; its logger and web view serve the
        // page's lifecycle commands.
        this.adSize = screenState != null ? new AdSize(screenState.width, screenState.height) : new AdSize(0, 0);
        this.adSize.logger = fileLogger;
        this.adSize.webView = this;
    }

    /** Settings the page reports once it has loaded. */
    public static final class PageSettings extends SettableFuture implements SettingsFuture {
    }

    // Messages to the page.

    @Override
    public void dispatchRaw(String name, String data) { MiscUtils.writeTaggedLine(this, name, data); }

    @Override
    public void dispatchEvent(String name, JSONObject data) { MiscUtils.writeJsonEvent(this, name, data); }

    @Override
    public void postMessage(String name, JSONObject data) { dispatchRaw(name, data.toString()); }

    @Override
    public void sendMessage(String name, JSONObject payload) { postMessage(name, payload); }

    @Override
    public void sendMessage(String messageType, String messageData) { dispatchRaw(messageType, messageData); }

    @Override
    public void sendJsonString(String name, JSONObject json) { sendMessage(name, json.toString()); }

    @Override
    public void sendJsonEvent(String name, JSONObject json) { dispatchEvent(name, json); }

    @Override
    public void dispatchJson(String event, JSONObject payload) { dispatchEvent(event, payload); }

    @Override
    public void dispatchParams(String event, Map params) { notifyEvent(event, params); }

    /** The parameters go to the page as JSON; when they cannot be converted, the event is dropped with a warning. */
    @Override
    public void notifyEvent(String name, Map params) {
        JSONObject json;
        try {
            json = AdsGlobals.current.utils.mapToJson(params);
        } catch (JSONException e) {
            Logger2.logWarn(StringDecoder.decode(-328753976703029L));
            return;
        }
        dispatchEvent(name, json);
    }

    @Override
    public void executeJavascript(String script) { SecurityHelper.runJavascript(this, script); }

    /** The named script runs in the page with source as its argument. */
    @Override
    public void injectJavascript(String scriptName, String source) { dispatchRaw(scriptName, source); }

    /** Renders the page from its base URL (the script name) and its HTML template. */
    @Override
    public void evaluateScript(String scriptName, String scriptTemplate) {
        loadDataWithBaseURL(scriptName, scriptTemplate, StringDecoder.decode(-741530398619701L), StringDecoder.decode(-741573348292661L), null);
    }

    @Override
    public void loadUrl(String url) {
        this.loadStarted = true;
        super.loadUrl(url);
    }

    @Override
    public void loadAd() { loadUrl(this.url); }

    @Override
    public void reloadAd() { reload(); }

    @Override
    public void refreshAd() { reload(); }

    @Override
    public void resetAd() {
        stopLoading();
        this.state.loaded = false;
    }

    @Override
    public void onAdLoaded() { this.state.loaded = true; }

    @Override
    public boolean isWebViewReady() { return this.state.loaded; }

    @Override
    public boolean isLoading() { return this.loadStarted && !this.state.loaded; }

    // Handlers of the page's messages.

    private void addHandler(String name, Object handler) {
        List<Object> list = this.handlers.get(name);
        if (list == null) {
            list = new ArrayList<>();
            this.handlers.put(name, list);
        }
        list.add(handler);
    }

    @Override
    public void addJavascriptInterface(String key, Dispatchable value) { addHandler(key, value); }

    @Override
    public void registerJavascriptInterface(String key, Dispatchable value) { addHandler(key, value); }

    @Override
    public void registerJsCallback(String key, Dispatchable callback) { addHandler(key, callback); }

    /**
     * Drops the bridge forwarders under key that hand on to the handler action holds (kind 12,
     * WebViewBridge2.register): the bridge installs its handlers through unregister.
     */
    @Override
    public void registerAdEventListener(String key, ValueHolder3 action) {
        List<Object> list = this.handlers.get(key);
        if (list != null) {
            list.removeIf(handler -> handler instanceof EventForwarder && ((EventForwarder) handler).dispatcher == action.target);
        }
    }

    /** Drops the listener itself and the ValueHolder3s that wrap it. */
    @Override
    public void unregisterAdEventListener(String event, Dispatchable listener) {
        List<Object> list = this.handlers.get(event);
        if (list == null) {
            return;
        }
        for (Iterator<Object> it = list.iterator(); it.hasNext(); ) {
            Object handler = it.next();
            if (handler == listener || (handler instanceof ValueHolder3 && ((ValueHolder3) handler).target == listener)) {
                it.remove();
            }
        }
    }

    /** Hands a message of the page to each Dispatchable registered under its name. */
    public void handleMessage(String name, Map params) {
        List<Object> list = this.handlers.get(name);
        if (list == null) {
            return;
        }
        for (Object handler : new ArrayList<>(list)) {
            if (handler instanceof Dispatchable) {
                ((Dispatchable) handler).handle(this, params);
            }
        }
    }

    @Override
    public void addAdEventListener(String key, AdRequester value) { this.requesters.put(key, value); }

    // Life cycle.

    @Override
    public void onPause() {
        this.paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        this.paused = false;
        super.onResume();
    }

    @Override
    public void pauseAd() { onPause(); }

    @Override
    public void resumeAd() { onResume(); }

    @Override
    public boolean isPaused() { return this.paused; }

    /** The media loaders are cancelled before the page goes. */
    @Override
    public void destroy() {
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        releaseResources();
        this.handlers.clear();
        super.destroy();
    }

    @Override
    public void destroyAd() { destroy(); }

    @Override
    public boolean isDestroyed() { return this.destroyed; }

    @Override
    public void dispose() { destroy(); }

    @Override
    public void cancel() { stopLoading(); }

    @Override
    public void prepareForRemoval() { stopLoading(); }

    /** Cancels the media loaders; the view itself stays usable. */
    @Override
    public void releaseResources() {
        for (AdRequester requester : this.requesters.values()) {
            requester.cancel();
        }
        this.requesters.clear();
    }

    @Override
    public void attachOverlay(OverlayAttachment attachment) { this.overlay = attachment; }

    @Override
    public void removeAdView() { this.overlay = null; }

    @Override
    public void onActivityEvent(ActivityEvent event) { this.activityEvent = event; }

    // Playback.

    @Override
    public void onPlay() { this.playing = true; }

    @Override
    public void onPause2() { this.playing = false; }

    @Override
    public void onPlaybackEnded() { this.playing = false; }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
        VideoPlayerBridge bridge = this.overlayListener;
        if (bridge != null) {
            bridge.setMuted(muted);
        }
    }

    @Override
    public void setAdMuted(boolean muted) { setMuted(muted); }

    @Override
    public void setOverlayListener(VideoPlayerBridge overlayHandler) { this.overlayListener = overlayHandler; }

    @Override
    public VideoPlayerBridge getAdConfig() { return this.overlayListener; }

    @Override
    public VideoPlayerBridge getController() { return this.overlayListener; }

    @Override
    public VideoController getPrimaryController() { return this.overlayListener; }

    @Override
    public VideoController getFallbackController() { return this.fallbackController; }

    @Override
    public VideoHost getVideoHost() { return this.videoHost; }

    /** Told of a click on the ad, the client's click listener is told in turn when it follows ads. */
    @Override
    public void onAdClicked() {
        AdWebViewClient client = getAdClient();
        if (client != null && client.clickListener instanceof AdListener2) {
            ((AdListener2) client.clickListener).onAdClicked();
        }
    }

    /**
     * Shows this ad full screen: in its own overlay (type 1), or, while it sits in a layout, moved
     * out of it and put back when the overlay closes (type 2). skip hides the close button.
     */
    @Override
    public void openAd(boolean skip, int actionType, boolean enabled) {
        AdOverlayInfoParcel parcel = overlayParcel(skip, actionType, enabled);
        parcel.p = parcel.i.getParent() != null ? 2 : 1;
        CodecListAdapter.launchOverlay(getContext(), parcel, false);
    }

    /** Shows the page at url in an overlay of its own web view (type 3). */
    @Override
    public void setPlayerState(boolean started, int height, String action, boolean enabled, boolean forced) {
        AdOverlayInfoParcel parcel = overlayParcel(started, height, enabled);
        parcel.p = 3;
        parcel.q = action;
        CodecListAdapter.launchOverlay(getContext(), parcel, forced);
    }

    /** Shows the HTML message, with url as its base, in an overlay of its own web view (type 3). */
    @Override
    public void setAdContent(boolean enabled, int code, String message, String url, boolean forced) {
        AdOverlayInfoParcel parcel = overlayParcel(enabled, code, forced);
        parcel.p = 3;
        parcel.m = message;
        parcel.k = url;
        CodecListAdapter.launchOverlay(getContext(), parcel, false);
    }

    /** The view the ad is shown as: the container this view sits in, else this view. */
    private AdWebViewInterface shownView() {
        return getParent() instanceof AdContainerView ? (AdContainerView) getParent() : this;
    }

    /**
     * A parcel showing this ad with the client's listeners; orientation -1 keeps the current one
     * and notify lets the view hear the overlay has opened.
     */
    private AdOverlayInfoParcel overlayParcel(boolean skip, int orientation, boolean notify) {
        AdWebViewInterface shown = shownView();
        AdWebViewClient client = getAdClient();
        Object overlayListener = client != null ? client.overlayListener : null;
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(
                overlayListener instanceof FullScreenListener ? (FullScreenListener) overlayListener : null, shown, this.adRequest);
        Object clickListener = client != null ? client.clickListener : null;
        parcel.g = clickListener instanceof AdListener ? (AdListener) clickListener : null;
        parcel.u = client != null ? client.appEventListener : null;
        parcel.l = skip;
        parcel.o = orientation;
        parcel.z = notify ? shown : null;
        return parcel;
    }

    // View and container.

    /** A page that does not take touches lets them pass. */
    @Override
    public boolean onTouchEvent(MotionEvent event) { return this.interactive && super.onTouchEvent(event); }

    @Override
    public void setInteractive(boolean interactive) { this.interactive = interactive; }

    @Override
    public void setScrollingEnabled(boolean enableScrolling) {
        this.scrollingEnabled = enableScrolling;
        setVerticalScrollBarEnabled(enableScrolling);
        setHorizontalScrollBarEnabled(enableScrolling);
    }

    @Override
    public void setAdHidden(boolean adHidden) {
        this.adHidden = adHidden;
        setVisibility(adHidden ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean isShowing() { return !this.adHidden && isShown(); }

    /** The page's command hands a parsed colour, which becomes the view's background. */
    @Override
    public void setAdVisibility(int color) { setBackgroundColor(color); }

    @Override
    public void setBackgroundRes(boolean isTransparent) { setBackgroundColor(isTransparent ? 0 : -1); }

    @Override
    public void clearBackgroundColor() { setBackgroundColor(0); }

    @Override
    public void setTransparent(boolean transparent) { this.adSizeInfo.transparent = transparent; }

    @Override
    public void setControlsBackgroundColor(int color) { this.controlsBackgroundColor = color; }

    /** The label is drawn by the container that hosts this view. */
    @Override
    public void showLabelOverlay() {
        ViewParent parent = getParent();
        if (parent instanceof AdDisplayCallbacks) {
            ((AdDisplayCallbacks) parent).showLabelOverlay();
        }
    }

    @Override
    public AdController getAdController() {
        ViewParent parent = getParent();
        return parent instanceof AdContainerView ? ((AdContainerView) parent).adController : null;
    }

    @Override
    public ArrayList getJavascriptMessages() {
        ViewParent parent = getParent();
        return parent instanceof AdContainerView ? ((AdContainerView) parent).getJavascriptMessages() : new ArrayList();
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    @Override
    public void setOrientationSettings(boolean enabled, int orientation, boolean useCustomTabs) {
        this.orientationEnabled = enabled;
        this.orientation = orientation;
        this.useCustomTabs = useCustomTabs;
    }

    @Override
    public View getView() { return this; }

    @Override
    public WebView getWebView() { return this; }

    @Override
    public AdWebViewClient getAdClient() { return (AdWebViewClient) getWebViewClient(); }

    @Override
    public String getUserAgent() { return getSettings().getUserAgentString(); }

    @Override
    public int getMeasuredWidth2() { return getMeasuredWidth(); }

    @Override
    public int getMeasuredHeight2() { return getMeasuredHeight(); }

    @Override
    public int getAdHeight() { return getHeight(); }

    @Override
    public Activity getActivity() { return this.contextHolder.activity; }

    @Override
    public Context getAppContext() { return this.contextHolder.appContext; }

    /** An activity given here becomes the view's activity. */
    @Override
    public void setContext(Context context) { this.contextHolder.setBaseContext(context); }

    // Plain state of the ad.

    @Override
    public boolean canCloseOnBack() { return this.closeOnBack; }

    @Override
    public boolean needsDelayedDestroy() { return this.delayedDestroy; }

    @Override
    public void setCloseReason(int reason) { this.closeReason = reason; }

    @Override
    public void setHandled() { this.handled = true; }

    @Override
    public void clearState() { this.handled = false; }

    @Override
    public void setAdActive(boolean active) { this.adActive = active; }

    @Override
    public void setInAppPurchase(boolean activityOrigin) { this.inAppPurchase = activityOrigin; }

    @Override
    public void setAdTimeout(int adTimeout) { this.adTimeout = adTimeout; }

    @Override
    public void setTimeout(long timeLimitMs, boolean isInterstitialAd) {
        this.timeLimitMs = timeLimitMs;
        this.isInterstitialAd = isInterstitialAd;
    }

    @Override
    public void setAdConfig(ResultParcel adConfig, boolean interstitial, boolean reward) {
        this.resultParcel = adConfig;
        this.interstitial = interstitial;
        this.reward = reward;
        // The request opens in place (type 4); interstitial lets the view hear it started.
        AdWebViewClient client = getAdClient();
        Object clickListener = client != null ? client.clickListener : null;
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel((NavigationRequest) adConfig,
                clickListener instanceof AdListener ? (AdListener) clickListener : null, null, null, this.adRequest, shownView(), null);
        parcel.z = interstitial ? parcel.i : null;
        CodecListAdapter.launchOverlay(getContext(), parcel, reward);
    }

    @Override
    public boolean isInterstitial() { return this.interstitial; }

    @Override
    public void setConfig(AdConfig adConfig) { this.config = adConfig; }

    @Override
    public void setViewConfig(ViewConfig config) { this.viewConfig = config; }

    @Override
    public void setAdRenderer(ScreenState screenState) { this.screenState = screenState; }

    @Override
    public void setScreenState(ScreenState screenState) { this.screenState = screenState; }

    @Override
    public ScreenState getScreenState() { return this.screenState; }

    @Override
    public ScreenState getAdRequest() { return this.screenState; }

    @Override
    public void setAdSizeInfo(AdSizeInfo adSizeInfo) { this.adSizeInfo = adSizeInfo; }

    @Override
    public AdSizeInfo getAdRequestInfo() { return this.adSizeInfo; }

    @Override
    public AdSize getAdSize() { return this.adSize; }

    @Override
    public void setSizeInfo(AdLoader loader) { this.sizeInfo = loader; }

    @Override
    public void setAdMetadata(AdViewStub metadata) { this.adViewStub = metadata; }

    /** The container's controller: it keeps the video overlay the page's commands build over this view. */
    @Override
    public AdController getAdMetadata() { return getAdController(); }

    @Override
    public void setAdSettings(WebViewController2 webSettings) { this.adSettings = webSettings; }

    @Override
    public WebViewController2 getAdSettingsObject() { return this.adSettings; }

    @Override
    public void setAdPolicy(ClientPair policy) { this.adPolicy = policy; }

    @Override
    public ClientPair getOverlayState() { return this.adPolicy; }

    @Override
    public void setAdLoadCallback(OverlayActivity adLoadCallback) { this.adLoadCallback = adLoadCallback; }

    @Override
    public OverlayActivity getAdLoadCallback() { return this.adLoadCallback; }

    @Override
    public void setAdClickCallback(OverlayActivity callback) { this.adClickCallback = callback; }

    @Override
    public OverlayActivity getAdWebView() { return this.adClickCallback; }

    @Override
    public void setAdSizeParams(MultiDispatcher adSizeParams) { this.multiDispatcher = adSizeParams; }

    @Override
    public MultiDispatcher getAdSizeParams() { return this.multiDispatcher; }

    @Override
    public MultiDispatcher getAdConfigurator() { return this.multiDispatcher; }

    @Override
    public MultiDispatcher getTickTracker() { return this.tickTracker; }

    @Override
    public SettingsFuture getSettingsFuture() { return this.settingsFuture; }

    @Override
    public void setAdInfo(UriRewriter adInfo) { this.uriRewriter = adInfo; }

    @Override
    public UriRewriter getAdInfo() { return this.uriRewriter; }

    @Override
    public void setAdListeners(AdConfig2 appEventListener, AdResponseConfig adLoaderBuilder) {
        this.adConfig = appEventListener;
        this.adResponseConfig = adLoaderBuilder;
    }

    @Override
    public AdConfig2 getAdListenerBinder() { return this.adConfig; }

    @Override
    public AdResponseConfig getAdListener() { return this.adResponseConfig; }

    @Override
    public AdRequest2 getInterstitialInfo() { return this.adRequest; }

    @Override
    public AdHolder2 getAdRenderer() { return this.adHolder; }

    @Override
    public DeepLinkResolver getSize() { return this.deepLinkResolver; }

    @Override
    public String getAdUnitId() { return this.adRequest != null ? this.adRequest.adUnitId : null; }
}
