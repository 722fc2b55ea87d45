/*
 * Wraps an ad web view in a frame layout so callers see one view that can also hold extra
 * children, such as a video overlay or a text label, above the page. Nearly every interface call
 * is forwarded unchanged to the web view. The container owns an AdController built over the web
 * view's application context; that controller's source field holds the current VideoOverlayView,
 * which onPause, setControlsBackgroundColor and removeAdView reach through it. Several methods
 * read Boolean or Integer flags from FlagRegistry.INSTANCE.options to decide which view to
 * measure, how to tear down, and where a label is sent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import icu.nullptr.nativetest.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class AdContainerView extends FrameLayout implements AdWebViewInterface {
    /**
     * Starts false; this class only reads it, in isInterstitial.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean();
    /**
     * The wrapped view that receives most forwarded calls; it is added as the first child in the
     * constructor, so any later child is drawn above it.
     */
    public final AdWebView webView;
    public final AdController adController;

    /**
     * The container takes the web view's context, so the container, the web view and any child
     * added later share one context.
     */
    public AdContainerView(AdWebView adWebView) {
        super(adWebView.getContext());
        this.webView = adWebView;
        // The controller gets the application context and this container in two roles;
        // removeAdView later casts the controller's queue field back to AdContainerView to detach
        // the overlay from this layout.
        this.adController = new AdController(adWebView.contextHolder.appContext, this, this);
        // The web view becomes a child. getJavascriptMessages skips it by identity, not by position.
        addView(adWebView);
    }

    /**
     * From here on, methods without comments forward the call unchanged to the web view and return
     * its result.
     */
    @Override
    public final void setAdRenderer(ScreenState screenState) {
        this.webView.setAdRenderer(screenState);
    }

    @Override
    public final void clearState() {
        this.webView.clearState();
    }

    @Override
    public final void setHandled() {
        this.webView.handled = true;
    }

    @Override
    public final void setAdHidden(boolean hidden) {
        this.webView.setAdHidden(hidden);
    }

    @Override
    public final boolean isInterstitial() {
        return this.destroyed.get();
    }

    @Override
    public final void setAdTimeout(int timeout) {
        this.webView.setAdTimeout(timeout);
    }

    @Override
    public final String getUserAgent() {
        return this.webView.getUserAgent();
    }

    @Override
    public final void setAdConfig(ResultParcel resultParcel, boolean interstitial, boolean reward) {
        this.webView.setAdConfig(resultParcel, interstitial, reward);
    }

    @Override
    public final void setRequestedOrientation(int orientation) {
        this.webView.setRequestedOrientation(orientation);
    }

    @Override
    public final void setAdMetadata(AdViewStub adViewStub) {
        this.webView.setAdMetadata(adViewStub);
    }

    @Override
    public final void setOverlayListener(VideoPlayerBridge controller) {
        this.webView.setOverlayListener(controller);
    }

    @Override
    public final ScreenState getAdRequest() {
        return this.webView.getAdRequest();
    }

    @Override
    public final void setBackgroundRes(boolean isTransparent) {
        this.webView.setBackgroundRes(isTransparent);
    }

    @Override
    public final boolean isLoading() {
        return this.webView.isLoading();
    }

    @Override
    public final AdSizeInfo getAdRequestInfo() {
        // Returns the web view's own AdSizeInfo object rather than a copy made here, so a change
        // made through setTransparent shows up in what this returns.
        return this.webView.adSizeInfo;
    }

    @Override
    public final void setPlayerState(boolean started, int height, String action, boolean enabled, boolean forced) {
        this.webView.setPlayerState(started, height, action, enabled, forced);
    }

    @Override
    public final void setTransparent(boolean transparent) {
        // Writes straight into the AdSizeInfo object shared with getAdRequestInfo, instead of
        // going through a web view method.
        this.webView.adSizeInfo.transparent = transparent;
    }

    @Override
    public final void setScreenState(ScreenState screenState) {
        this.webView.setScreenState(screenState);
    }

    @Override
    public final AdRequest2 getInterstitialInfo() {
        return this.webView.adRequest;
    }

    @Override
    public final void evaluateScript(String scriptName, String scriptTemplate) {
        this.webView.evaluateScript(scriptName, scriptTemplate);
    }

    @Override
    public final View getView() {
        // Returns the container rather than the web view, so whatever attaches this view also
        // attaches the overlay and label children.
        return this;
    }

    @Override
    public final void destroyAd() {
        this.webView.destroyAd();
    }

    @Override
    public final ArrayList getJavascriptMessages() {
        // Collects every child except the web view, such as the overlay or a label added by
        // showLabelOverlay. When only the web view is attached, the list is empty.
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt != this.webView) {
                list.add(childAt);
            }
        }
        return list;
    }

    @Override
    public final void setMuted(boolean muted) {
        this.webView.setMuted(muted);
    }

    @Override
    public final void onActivityEvent(ActivityEvent activityEvent) {
        this.webView.onActivityEvent(activityEvent);
    }

    @Override
    public final void setAdSettings(WebViewController2 webViewController2) {
        this.webView.setAdSettings(webViewController2);
    }

    @Override
    public final void setOrientationSettings(boolean enabled, int orientation, boolean useCustomTabs) {
        this.webView.setOrientationSettings(enabled, orientation, useCustomTabs);
    }

    @Override
    public final void injectJavascript(String url, String referer) {
        this.webView.injectJavascript(url, referer);
    }

    @Override
    public final VideoPlayerBridge getAdConfig() {
        return this.webView.getAdConfig();
    }

    @Override
    public final void setAdListeners(AdConfig2 listener, AdResponseConfig adResponseConfig) {
        AdWebView adWebView = this.webView;
        // Both listeners are stored as plain fields on the web view, and getAdListenerBinder and
        // getAdListener read those same fields back.
        adWebView.adConfig = listener;
        adWebView.adResponseConfig = adResponseConfig;
    }

    @Override
    public final MultiDispatcher getAdConfigurator() {
        return this.webView.getAdConfigurator();
    }

    @Override
    public final void clearBackgroundColor() {
        // Color 0 is fully transparent, and both views are cleared; clearing only the web view
        // would still leave the container's background behind the page.
        setBackgroundColor(0);
        this.webView.setBackgroundColor(0);
    }

    @Override
    public final void addJavascriptInterface(String key, Dispatchable dispatchable) {
        this.webView.addJavascriptInterface(key, dispatchable);
    }

    @Override
    public final SettingsFuture getSettingsFuture() {
        return this.webView.getSettingsFuture();
    }

    @Override
    public final boolean isPaused() {
        return this.webView.isPaused();
    }

    @Override
    public final void setTimeout(long timeLimitMs, boolean isInterstitialAd) {
        this.webView.setTimeout(timeLimitMs, isInterstitialAd);
    }

    @Override
    public final WebViewController2 getAdSettingsObject() {
        return this.webView.getAdSettingsObject();
    }

    /**
     * Only the web view is given the new context; a View's own context cannot change, so the
     * container keeps the one it was built with.
     */
    @Override
    public final void setContext(Context context) {
        this.webView.setContext(context);
    }

    @Override
    public final ScreenState getScreenState() {
        return this.webView.getScreenState();
    }

    @Override
    public final void notifyEvent(String name, Map map) {
        this.webView.notifyEvent(name, map);
    }

    @Override
    public final void pauseAd() {
        this.webView.pauseAd();
    }

    @Override
    public final void sendMessage(String messageType, String messageData) {
        this.webView.sendMessage(StringDecoder.decode(-741397254633525L), messageData);
    }

    @Override
    public final void resetAd() {
        this.webView.resetAd();
    }

    @Override
    public final int getAdHeight() {
        return this.webView.getAdHeight();
    }

    @Override
    public final void setConfig(AdConfig adConfig) {
        this.webView.setConfig(adConfig);
    }

    @Override
    public final boolean canGoBack() {
        return this.webView.canGoBack();
    }

    @Override
    public final int getMeasuredHeight2() {
        // When MEASURE_WEBVIEW_KEY is true, the web view's measured height is reported; otherwise
        // the container's. The value is unboxed directly, so the registry must hold a Boolean for
        // this key or the call throws.
        ConfigFlag measureFlag = AppConfig.MEASURE_WEBVIEW_KEY;
        if ((Boolean) FlagRegistry.INSTANCE.options.get(measureFlag)) {
            return this.webView.getMeasuredHeight();
        }
        return getMeasuredHeight();
    }

    @Override
    public final ClientPair getOverlayState() {
        return this.webView.getOverlayState();
    }

    @Override
    public final void destroy() {
        // There are three teardown paths, tried in order. If an overlay state exists, an overlay
        // task is posted and the web view is destroyed after a delay. Otherwise, if
        // NOTIFY_OVERLAY_KEY is on and a settings object exists, a task is posted with this
        // container and the settings, and the method returns without destroying anything here. If
        // neither applies, the web view is destroyed at once.
        AdWebView adWebView = this.webView;
        ClientPair overlayState = adWebView.getOverlayState();
        if (overlayState != null) {
            Handler mainHandler = BrowserUtils.mainHandler;
            mainHandler.post(new OverlayTask(overlayState, 3));
            Runnable destroyTask = adWebView::destroy;
            ConfigFlag delayFlag = AppConfig.DESTROY_DELAY_KEY;
            // Both runnables go to the same main handler, the overlay task first. The destroy runs
            // only after the DESTROY_DELAY_KEY delay, in milliseconds as postDelayed takes it, and
            // that Integer entry must be present or unboxing throws.
            mainHandler.postDelayed(destroyTask, ((Integer) FlagRegistry.INSTANCE.options.get(delayFlag)).intValue());
            return;
        }
        ConfigFlag overlayFlag = AppConfig.NOTIFY_OVERLAY_KEY;
        if ((Boolean) FlagRegistry.INSTANCE.options.get(overlayFlag)) {
            WebViewController2 webViewController2 = adWebView.getAdSettingsObject();
            if (webViewController2 != null) {
                // This path returns before adWebView.destroy is reached, so whatever the posted
                // task does is the only teardown this call performs.
                BrowserUtils.mainHandler.post(new TaskRunnable2(1, this, webViewController2));
                return;
            }
        }
        adWebView.destroy();
    }

    @Override
    public final int getMeasuredWidth2() {
        // The same flag choice as getMeasuredHeight2, applied to width, so both dimensions always
        // come from the same view.
        ConfigFlag measureFlag = AppConfig.MEASURE_WEBVIEW_KEY;
        if ((Boolean) FlagRegistry.INSTANCE.options.get(measureFlag)) {
            return this.webView.getMeasuredWidth();
        }
        return getMeasuredWidth();
    }

    @Override
    public final AdHolder2 getAdRenderer() {
        return this.webView.adHolder;
    }

    @Override
    public final Activity getActivity() {
        // The activity and the application context both come from the web view's contextHolder,
        // the same holder whose application context built adController.
        return this.webView.contextHolder.activity;
    }

    @Override
    public final Context getAppContext() {
        return this.webView.contextHolder.appContext;
    }

    @Override
    public final void resumeAd() {
        this.webView.resumeAd();
    }

    @Override
    public final AdResponseConfig getAdListener() {
        return this.webView.adResponseConfig;
    }

    @Override
    public final void goBack() {
        this.webView.goBack();
    }

    @Override
    public final void sendJsonEvent(String name, JSONObject json) {
        this.webView.sendJsonEvent(name, json);
    }

    @Override
    public final UriRewriter getAdInfo() {
        return this.webView.uriRewriter;
    }

    @Override
    public final boolean isDestroyed() {
        return this.webView.isDestroyed();
    }

    @Override
    public final void executeJavascript(String script) {
        this.webView.executeJavascript(script);
    }

    @Override
    public final void onPlay() {
        AdWebView adWebView = this.webView;
        if (adWebView != null) {
            adWebView.onPlay();
        }
    }

    @Override
    public final void openAd(boolean skip, int actionType, boolean enabled) {
        this.webView.openAd(skip, actionType, enabled);
    }

    @Override
    public final void onPlaybackEnded() {
        AdWebView adWebView = this.webView;
        if (adWebView != null) {
            adWebView.onPlaybackEnded();
        }
    }

    @Override
    public final MultiDispatcher getAdSizeParams() {
        return this.webView.multiDispatcher;
    }

    @Override
    public final void setAdSizeParams(MultiDispatcher multiDispatcher) {
        this.webView.setAdSizeParams(multiDispatcher);
    }

    @Override
    public final AdSize getAdSize() {
        return this.webView.adSize;
    }

    @Override
    public final WebView getWebView() {
        // Hands out the wrapped web view itself, unlike getView, which returns the container.
        return this.webView;
    }

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        this.webView.loadData(data, StringDecoder.decode(-741487448946741L), encoding);
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        this.webView.loadDataWithBaseURL(baseUrl, data, StringDecoder.decode(-741530398619701L), StringDecoder.decode(-741573348292661L), null);
    }

    @Override
    public final void loadUrl(String url) {
        this.webView.loadUrl(url);
    }

    @Override
    public final void registerJavascriptInterface(String key, Dispatchable dispatchable) {
        this.webView.registerJavascriptInterface(key, dispatchable);
    }

    @Override
    public final AdController getAdController() {
        return this.adController;
    }

    @Override
    public final void sendJsonString(String messageType, JSONObject json) {
        // The JSON object is turned into text with toString and sent through the web view's string
        // message path under the caller's type.
        this.webView.sendMessage(messageType, json.toString());
    }

    @Override
    public final void setScrollingEnabled(boolean enableScrolling) {
        this.webView.setScrollingEnabled(enableScrolling);
    }

    @Override
    public final void onAdClicked() {
        AdWebView adWebView = this.webView;
        if (adWebView != null) {
            adWebView.onAdClicked();
        }
    }

    @Override
    public final void onPause() {
        AdController adController = this.adController;
        // getClass is called only for its null check on the controller before the main-thread
        // check runs.
        adController.getClass();
        SharedHelpers.ensureMainThread(StringDecoder.decode(-722778571405365L));
        // source holds the current overlay, or null once removeAdView has cleared it. In that case
        // only the web view is paused below.
        VideoOverlayView overlayView = (VideoOverlayView) adController.source;
        if (overlayView != null) {
            HostCallbacks hostCallbacks = overlayView.listener;
            if (hostCallbacks != null) {
                hostCallbacks.pause();
            }
        }
        this.webView.onPause();
    }

    @Override
    public final void onResume() {
        // Only the web view is resumed; unlike onPause, the overlay's host callbacks are not
        // touched here.
        this.webView.onResume();
    }

    @Override
    public final void setControlsBackgroundColor(int color) {
        // This does nothing when no overlay is attached or when SET_BACKGROUND_KEY is off.
        // Otherwise both overlay views get the same color.
        VideoOverlayView overlayView = (VideoOverlayView) this.adController.source;
        if (overlayView != null) {
            ConfigFlag backgroundFlag = AppConfig.SET_BACKGROUND_KEY;
            if ((Boolean) FlagRegistry.INSTANCE.options.get(backgroundFlag)) {
                overlayView.primaryView.setBackgroundColor(color);
                overlayView.secondaryView.setBackgroundColor(color);
            }
        }
    }

    @Override
    public final boolean isShowing() {
        return this.webView.isShowing();
    }

    @Override
    public final AdConfig2 getAdListenerBinder() {
        return this.webView.adConfig;
    }

    @Override
    public final void registerAdEventListener(String messageType, ValueHolder3 callback) {
        this.webView.registerAdEventListener(messageType, callback);
    }

    @Override
    public final void showLabelOverlay() {
        TextView textView = new TextView(getContext());
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        BrowserUtils uiUtils = appGlobals.browserUtils;
        Resources resources = appGlobals.resourceProvider.getResources();
        // The text comes from resources when they are available, else from a fixed fallback
        // string, so the label is never left empty for lack of resources.
        textView.setText(resources != null ? resources.getString(R.string.s7) : StringDecoder.decode(-178541790492725L));
        // 15 is in scaled pixels, the default unit of setTextSize(float). -1 is the ARGB int
        // 0xFFFFFFFF, opaque white. The padding is 5 px on the left and right only.
        textView.setTextSize(15.0f);
        textView.setTextColor(-1);
        textView.setPadding(5, 0, 5, 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is a rectangle. -12303292 is 0xFF444444, an opaque dark gray, and its corners
        // are rounded by 8 px.
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(-12303292);
        gradientDrawable.setCornerRadius(8.0f);
        textView.setBackground(gradientDrawable);
        // -2 is WRAP_CONTENT for both width and height, and gravity 49 is TOP (48) plus
        // CENTER_HORIZONTAL (1), so the label sits centered along the top edge.
        addView(textView, new FrameLayout.LayoutParams(-2, -2, 49));
        // This raises the label above the web view, which was added first in the constructor and
        // would otherwise draw over it.
        bringChildToFront(textView);
        ConfigFlag overlayFlag = AppConfig.NOTIFY_OVERLAY_KEY;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        boolean notifyOverlay = (Boolean) registry.options.get(overlayFlag);
        AdWebView adWebView = this.webView;
        // With NOTIFY_OVERLAY_KEY on and a settings object present, the label goes to that
        // object's event handler, and the method returns even when the handler is null, so the
        // ad-type branch below is skipped.
        if (notifyOverlay) {
            WebViewController2 webViewController2 = adWebView.getAdSettingsObject();
            if (webViewController2 != null) {
                // The handler field is read and the task is handed off while holding the settings
                // object's monitor, so code that synchronizes on the same object sees a consistent
                // handler.
                synchronized (webViewController2) {
                    EventHandler eventHandler = webViewController2.webView;
                    if (eventHandler != null) {
                        appGlobals.mediationBridge.getClass();
                        MediationAdapterBridge.runSafely(new TaskRunnable2(20, eventHandler, textView));
                    }
                }
                return;
            }
        }
        ConfigFlag adTypeFlag = AppConfig.CHECK_AD_TYPE_KEY;
        // On this path, with CHECK_AD_TYPE_KEY on, the label is also passed to the overlay
        // session, but only for the INTERSTITIAL format. In all other cases it simply stays a
        // child of this container.
        if ((Boolean) registry.options.get(adTypeFlag)) {
            ClientPair overlayState = adWebView.getOverlayState();
            if (overlayState != null && (AdFormat) overlayState.second.format == AdFormat.INTERSTITIAL) {
                MediationAdapterBridge mediationAdapterBridge = appGlobals.mediationBridge;
                WebAdSession webAdSession = overlayState.first;
                mediationAdapterBridge.getClass();
                MediationAdapterBridge.runSafely(new ViewRunnable(webAdSession, textView, 0));
            }
        }
    }

    @Override
    public final String getAdUnitId() {
        return this.webView.getAdUnitId();
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        this.webView.setOnClickListener(listener);
    }

    @Override
    public final void setOnTouchListener(View.OnTouchListener listener) {
        this.webView.setOnTouchListener(listener);
    }

    /**
     * Tears down the video overlay, if one is attached, and then always asks the web view to
     * remove its own ad view.
     */
    public final void removeAdView() {
        AdController adController = this.adController;
        adController.getClass();
        // Must run on the main thread. The overlay is torn down in this order: stop, destroy host,
        // release, detach, clear. Once the overlay is cleared, a repeat call skips the teardown.
        SharedHelpers.ensureMainThread(StringDecoder.decode(-724234565318709L));
        VideoOverlayView overlayView = (VideoOverlayView) adController.source;
        if (overlayView != null) {
            overlayView.stopper.stop();
            HostCallbacks hostCallbacks = overlayView.listener;
            if (hostCallbacks != null) {
                hostCallbacks.destroy();
            }
            overlayView.release();
            ((AdContainerView) adController.queue).removeView((VideoOverlayView) adController.source);
            // Clearing source also makes later onPause and setControlsBackgroundColor calls skip
            // the overlay.
            adController.source = null;
        }
        // This runs whether or not an overlay was present.
        this.webView.removeAdView();
    }

    @Override
    public final void registerJsCallback(String key, Dispatchable callback) {
        this.webView.registerJsCallback(key, callback);
    }

    @Override
    public final void unregisterAdEventListener(String event, Dispatchable listener) {
        this.webView.unregisterAdEventListener(event, listener);
    }

    @Override
    public final void refreshAd() {
        this.webView.refreshAd();
    }

    @Override
    public final VideoPlayerBridge getController() {
        return this.webView.getController();
    }

    @Override
    public final void setAdContent(boolean fromCache, int code, String source, String contentUrl, boolean isPreloaded) {
        this.webView.setAdContent(fromCache, code, source, contentUrl, isPreloaded);
    }

    @Override
    public final void setAdClickCallback(OverlayActivity listener) {
        this.webView.setAdClickCallback(listener);
    }

    @Override
    public final void onPause2() {
        AdWebView adWebView = this.webView;
        if (adWebView != null) {
            adWebView.onPause2();
        }
    }

    @Override
    public final void setAdActive(boolean active) {
        this.webView.setAdActive(active);
    }

    @Override
    public final void setAdVisibility(int color) {
        this.webView.setAdVisibility(color);
    }

    @Override
    public final void setAdPolicy(ClientPair clientPair) {
        this.webView.setAdPolicy(clientPair);
    }

    @Override
    public final AdController getAdMetadata() {
        return this.webView.getAdMetadata();
    }

    @Override
    public final boolean isWebViewReady() {
        return this.webView.isWebViewReady();
    }

    @Override
    public final void setSizeInfo(AdLoader loader) {
        this.webView.setSizeInfo(loader);
    }

    @Override
    public final MultiDispatcher getTickTracker() {
        return this.webView.getTickTracker();
    }

    @Override
    public final VideoHost getVideoHost() {
        return this.webView.getVideoHost();
    }

    @Override
    public final VideoController getPrimaryController() {
        return this.webView.getPrimaryController();
    }

    @Override
    public final VideoController getFallbackController() {
        return this.webView.getFallbackController();
    }

    @Override
    public final void setInteractive(boolean interactive) {
        this.webView.setInteractive(interactive);
    }

    @Override
    public final void cancel() {
        this.webView.cancel();
    }

    @Override
    public final void dispose() {
        this.webView.dispose();
    }

    @Override
    public final void addAdEventListener(String key, AdRequester value) {
        this.webView.addAdEventListener(key, value);
    }

    @Override
    public final OverlayActivity getAdLoadCallback() {
        return this.webView.getAdLoadCallback();
    }

    @Override
    public final void setAdLoadCallback(OverlayActivity callback) {
        this.webView.setAdLoadCallback(callback);
    }

    @Override
    public final OverlayActivity getAdWebView() {
        return this.webView.getAdWebView();
    }

    @Override
    public final DeepLinkResolver getSize() {
        return this.webView.getSize();
    }

    @Override
    public final void loadAd() {
        this.webView.loadAd();
    }

    @Override
    public final void onAdLoaded() {
        this.webView.onAdLoaded();
    }

    @Override
    public final void reloadAd() {
        this.webView.reloadAd();
    }

    @Override
    public final void setAdInfo(UriRewriter adInfo) {
        this.webView.setAdInfo(adInfo);
    }

    @Override
    public final void setAdMuted(boolean muted) {
        this.webView.setAdMuted(muted);
    }

    @Override
    public final void setAdSizeInfo(AdSizeInfo adSizeInfo) {
        this.webView.setAdSizeInfo(adSizeInfo);
    }

    @Override
    public final void setInAppPurchase(boolean activityOrigin) {
        this.webView.setInAppPurchase(activityOrigin);
    }

    @Override
    public final void stopLoading() {
        this.webView.stopLoading();
    }

    @Override
    public final AdWebViewClient getAdClient() {
        return this.webView.getAdClient();
    }

    @Override
    public final boolean canCloseOnBack() {
        return this.webView.canCloseOnBack();
    }

    @Override
    public final boolean needsDelayedDestroy() {
        return this.webView.needsDelayedDestroy();
    }

    @Override
    public final void setCloseReason(int reason) {
        this.webView.setCloseReason(reason);
    }

    @Override
    public final void attachOverlay(OverlayAttachment attachment) {
        this.webView.attachOverlay(attachment);
    }

    @Override
    public final void prepareForRemoval() {
        this.webView.prepareForRemoval();
    }

    @Override
    public final void releaseResources() {
        this.webView.releaseResources();
    }
}
