package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * What an ad web view offers for showing the ad and talking to its script.
 */
public interface AdDisplayCallbacks {

    void clearBackgroundColor();

    void clearState();

    void executeJavascript(String script);

    AdController getAdController();

    AdWebViewClient getAdClient();

    /** The client, under the name the page-load waiters use. */
    default AdWebViewClient getClient() {
        return getAdClient();
    }

    /** Whether the back button may close the ad now. */
    boolean canCloseOnBack();

    /** Whether the web view must outlive its overlay for a while before it is destroyed. */
    boolean needsDelayedDestroy();

    /** Tells the page why the ad's overlay closes. */
    void setCloseReason(int reason);

    VideoPlayerBridge getController();

    ScreenState getScreenState();

    void notifyEvent(String name, Map map);

    void refreshAd();

    void registerJsCallback(String key, Dispatchable callback);

    /** Drops the listeners registered for the event that forward to listener. */
    void unregisterAdEventListener(String event, Dispatchable listener);

    /** Installs a bridge's forwarder (WebViewBridge2.unregister): the page's messages under event reach it. */
    default void unregisterAdEventListener(String event, EventForwarder forwarder) {
        registerJsCallback(event, forwarder);
    }

    void resetAd();

    void sendJsonEvent(String name, JSONObject json);

    void sendJsonString(String messageType, JSONObject json);

    void sendMessage(String messageType, String messageData);

    void setAdActive(boolean active);

    void setAdRenderer(ScreenState screenState);

    void setBackgroundRes(boolean isTransparent);

    void setConfig(AdConfig adConfig);

    void setControlsBackgroundColor(int color);

    void setHandled();

    void setScreenState(ScreenState screenState);

    void showLabelOverlay();
}
