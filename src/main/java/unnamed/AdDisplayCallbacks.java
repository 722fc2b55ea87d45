package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * What an ad web view offers for showing the ad and talking to its script.
 */
public interface AdDisplayCallbacks {

    void clearBackgroundColor();

    void clearState();

    void executeJavascript(String str);

    AdController getAdController();

    VideoPlayerBridge getController();

    ScreenState getScreenState();

    void notifyEvent(String str, Map map);

    void refreshAd();

    void registerJsCallback(String str, Dispatchable callback);

    /** Drops the listeners registered for the event that forward to listener. */
    void unregisterAdEventListener(String event, Dispatchable listener);

    void resetAd();

    void sendJsonEvent(String str, JSONObject jSONObject);

    void sendJsonString(String str, JSONObject jSONObject);

    void sendMessage(String messageType, String messageData);

    void setAdActive(boolean z);

    void setAdRenderer(ScreenState screenState);

    void setBackgroundRes(boolean isTransparent);

    void setConfig(AdConfig adConfig);

    void setControlsBackgroundColor(int color);

    void setHandled();

    void setScreenState(ScreenState screenState);

    void showLabelOverlay();
}
