/*
 * Manages one bridge object for the ad's WebView, held in the webView field. attemptAttach builds
 * it through MediationAdapterBridge only when settings, feature flags, the platform check and a
 * privacy setting all allow it, and on success registers this controller with the
 * AdWebViewInterface. detach and destroyViews act only once a bridge exists. All three are
 * synchronized on the instance, so they never interleave.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class WebViewController2 {

  public final Context context;
  public final AdRequest2 adRequest;
  public final AdConfig2 settings;
  public final AdWebViewInterface webHolder;
  public final ClientLogger logger;
  /**
   * Null until attemptAttach succeeds. Neither detach nor destroyViews resets it, so after them
   * attemptAttach still stops at the already-attached warning.
   */
  public EventHandler webView;

  public WebViewController2(
      Context context,
      AdRequest2 adRequest,
      AdConfig2 config,
      AdWebViewInterface adLoadHelper,
      ClientLogger clientLogger) {
    this.context = context;
    this.adRequest = adRequest;
    this.settings = config;
    this.webHolder = adLoadHelper;
    this.logger = clientLogger;
  }

  public final synchronized void detach() {
    if (this.webView != null) {
      AdWebViewInterface attachEvent = this.webHolder;
      if (attachEvent != null) {
        attachEvent.notifyEvent(StringDecoder.decode(-634525583407157L), LogLevel.EMPTY);
      }
    }
  }

  public final synchronized void destroyViews() {
    if (this.webView != null) {
      AdWebViewInterface adWebViewInterface = this.webHolder;
      if (adWebViewInterface != null) {
          // Each view from getJavascriptMessages gets its own TaskRunnable2 holding the bridge,
          // run through runSafely, before the interface is notified.
          for (View view : (ArrayList<View>) adWebViewInterface.getJavascriptMessages()) {
              // Here and in attemptAttach, getClass() only null-checks its receiver.
              AppGlobals.instance.mediationBridge.getClass();
              MediationAdapterBridge.runSafely(new TaskRunnable2(20, this.webView, view));
          }
          this.webHolder.notifyEvent(StringDecoder.decode(-634594302883893L), LogLevel.EMPTY);
      }
    }
  }

  public final synchronized boolean attemptAttach() {
    // The settings and flag checks come first, then the existing-bridge check and the platform
    // check; the bridge is built only after all of them pass.
    if (!this.settings.mraid
        || !((Boolean) Flags.INSTANCE.options.get(FlagKeys.webViewBridgeEnabled))
        || !((Boolean) Flags.INSTANCE.options.get(FlagKeys.webViewBridgeAttachEnabled)) || this.webHolder == null) {
      return false;
    }
    if (this.webView != null) {
      Logger2.logWarn(StringDecoder.decode(-634645842491445L));
      return false;
    }
    Context context = this.context;
    AppGlobals appContext = AppGlobals.instance;
    appContext.mediationBridge.getClass();
    if (!MediationAdapterBridge.isEnabled(context)) {
      Logger2.logWarn(StringDecoder.decode(-635436116473909L));
      return false;
    }

    ResponseHolder param = this.settings.privacyInfo;
    param.getClass();
    String k = (String) Flags.INSTANCE.options.get(FlagKeys.webViewBridgeSettingKey);
    // optBoolean defaults to true, so a payload without the key permits the bridge and only an
    // explicit false blocks it.
    if (!((JSONObject) param.payload).optBoolean(k, true)) {
      return false;
    }
    AdRequest2 adRequest = this.adRequest;
    AdWebViewInterface adWebViewInterface = this.webHolder;
    MediationAdapterBridge mediationAdapterBridge = appContext.mediationBridge;
    WebView webView = adWebViewInterface.getWebView();
    mediationAdapterBridge.getClass();
    this.webView = MediationAdapterBridge.createWebViewBridge(adRequest, webView);
    // The outcome is logged before it is checked, so a failed creation is recorded too.
    if ((Boolean) Flags.INSTANCE.options.get(FlagKeys.webViewBridgeLoggingEnabled)) {
      String webBridgeEvent = this.webView != null
              ? StringDecoder.decode(-635002324777013L)
              : StringDecoder.decode(-633834093672501L);
      ChannelInfo event = this.logger.newEntry();
      event.put(StringDecoder.decode(-635010914711605L), webBridgeEvent);
      event.send();
    }
    EventHandler webViewDelegate = this.webView;
    if (webViewDelegate != null) {
      Logger2.logInfo(StringDecoder.decode(-633658000013365L));
      // This controller is handed to the interface only after a bridge exists.
      this.webHolder.setAdSettings(this);
      return true;
    } else {
      Logger2.logWarn(StringDecoder.decode(-635113993926709L));
      return false;
    }
  }
}
