package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Combines seven listener interfaces and the view the deferred tasks drive (ActivityLifecycle) with
 * view and web content methods. Methods sharing a WebView or View signature, such as loadUrl,
 * goBack, getParent and setOnClickListener, are satisfied by a WebView subclass without extra code.
 */
public interface AdWebViewInterface extends AdListener2, AdClickHost, PlaybackCallbacks, AdStateListener, AdDisplayCallbacks, ActivityListener, ActionListener, ActivityLifecycle {

    /** An impression as an ad listener takes it; the ad-state default is the same no-op. */
    @Override
    default void onAdImpression() {
        AdListener2.super.onAdImpression();
    }

    /** The same as notifyEvent, under the name the deferred tasks call it by. */
    @Override
    default void dispatchEvent(String name, HashMap<String, Object> data) {
        notifyEvent(name, data);
    }

    /** The player bridge of getAdConfig, under the name the deferred tasks call it by. */
    @Override
    default VideoPlayerBridge getPlayerBridge() {
        return getAdConfig();
    }

    void setAdLoadCallback(OverlayActivity adLoadCallback);

    void onAdLoaded();

    /** Playback of the ad's video has ended. */
    void onPlaybackEnded();

    void setMuted(boolean muted);

    boolean isInterstitial();

    void setRequestedOrientation(int val);

    String getUserAgent();

    AdSize getAdSize();

    void setAdSizeInfo(AdSizeInfo adSizeInfo);

    /** Keeps the loader that shows this web view. */
    void setSizeInfo(AdLoader loader);

    /**
     * interstitial and reward are set together with the config.
     */
    void setAdConfig(ResultParcel adConfig, boolean interstitial, boolean reward);

    OverlayActivity getAdLoadCallback();

    void setScrollingEnabled(boolean enableScrolling);

    AdSizeInfo getAdRequestInfo();

    boolean isDestroyed();

    /**
     * Five values are applied in one call, so partial updates need the current values passed back.
     */
    void setPlayerState(boolean started, int height, String action, boolean enabled, boolean forced);

    void evaluateScript(String scriptName, String scriptTemplate);

    void registerJavascriptInterface(String key, Dispatchable value);

    void destroy();

    void setAdMetadata(AdViewStub metadata);

    void setAdSettings(WebViewController2 webSettings);

    UriRewriter getAdInfo();

    void setContext(Context context);

    AdController getAdMetadata();

    int getAdHeight();

    void setAdTimeout(int adTimeout);

    VideoPlayerBridge getAdConfig();

    boolean isShowing();

    String getAdUnitId();

    DeepLinkResolver getSize();

    /**
     * timeLimitMs is in milliseconds.
     */
    void setTimeout(long timeLimitMs, boolean isInterstitialAd);

    void registerAdEventListener(String field, ValueHolder3 action);

    void setInAppPurchase(boolean activityOrigin);

    void setAdVisibility(int visibility);

    void setAdHidden(boolean adHidden);

    void onResume();

    int getWidth();

    int getHeight();

    void setClickable(boolean clickable);

    int getMeasuredWidth2();

    void stopLoading();

    void setAdListeners(AdConfig2 appEventListener, AdResponseConfig adLoaderBuilder);

    void addAdEventListener(String key, AdRequester value);

    void setOnTouchListener(View.OnTouchListener listener);

    void setOrientationSettings(boolean enabled, int orientation, boolean useCustomTabs);

    AdRequest2 getInterstitialInfo();

    boolean isPaused();

    void onPause();

    /**
     * Five values are passed together in one call.
     */
    void setAdContent(boolean enabled, int code, String message, String url, boolean forced);

    /** Opens the ad's overlay for an open request: skip flag, action type and whether it may be dismissed. */
    void openAd(boolean skip, int actionType, boolean enabled);

    int getMeasuredHeight2();

    void addJavascriptInterface(String key, Dispatchable value);

    void reloadAd();

    void setBackgroundColor(int color);

    void setMinimumHeight(int height);

    /**
     * The signature matches WebView, so a WebView subclass needs no override.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void resumeAd();

    boolean canGoBack();

    void pauseAd();

    void goBack();

    void injectJavascript(String scriptName, String source);

    void setOverlayListener(VideoPlayerBridge overlayHandler);

    ViewParent getParent();

    void destroyAd();

    void loadUrl(String url);

    void loadAd();

    WebViewController2 getAdSettingsObject();

    void setAdPolicy(ClientPair policy);

    void loadData(String data, String mimeType, String encoding);

    SettingsFuture getSettingsFuture();

    ClientPair getOverlayState();

    AdConfig2 getAdListenerBinder();

    void setOnClickListener(View.OnClickListener listener);

    void setTransparent(boolean transparent);

    Activity getActivity();

    void setAdClickCallback(OverlayActivity callback);

    boolean isWebViewReady();

    ScreenState getAdRequest();

    WebView getWebView();

    AdResponseConfig getAdListener();

    /**
     * Returns an untyped list. Callers cast each element.
     */
    ArrayList getJavascriptMessages();

    /**
     * This is separate from getContext, which setContext can replace.
     */
    Context getAppContext();

    Context getContext();

    void setAdSizeParams(MultiDispatcher adSizeParams);

    MultiDispatcher getAdConfigurator();

    ViewGroup.LayoutParams getLayoutParams();

    void setAdMuted(boolean muted);

    void setAdInfo(UriRewriter adInfo);

    View getView();

    boolean isLoading();

    MultiDispatcher getAdSizeParams();

    AdHolder2 getAdRenderer();

    boolean isAttachedToWindow();

    OverlayActivity getAdWebView();

    /** The page's timing ticks: primaryRef maps labels to TickRecords, secondaryRef is the TickReporter. */
    MultiDispatcher getTickTracker();

    /** The video player this view hosts, or null. */
    VideoHost getVideoHost();

    /** The controller of the ad's own video, or null; a close command dismisses it first. */
    VideoController getPrimaryController();

    /** The controller a close command dismisses when there is no primary one, or null. */
    VideoController getFallbackController();

    /** Whether the page takes touches. */
    void setInteractive(boolean interactive);
}
