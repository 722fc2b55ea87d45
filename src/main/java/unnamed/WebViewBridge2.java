/*
 * Connects the listener and registry interfaces to an ad web view that is created at construction
 * and never draws itself. Map messages are converted to JSON and go through dispatchEvent. Raw,
 * event and post messages all end in MiscUtils writers. URL loads are run on the main thread. Each
 * registered Dispatchable is wrapped before it is passed to the web view.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewBridge2 implements TextListener, ListenerRegistry {
    public final AdWebViewInterface webView;

    public WebViewBridge2(Context context, AdRequest2 adRequest2) throws WebViewCreationException {
        WebViewFactory factory = AppGlobals.instance.webViewFactory;
        ScreenState screenState = new ScreenState(0, 0, 0);
        FileLogger fileLogger = new FileLogger();
        this.webView = AdEvent.createWebView(screenState, null, adRequest2, context, StringDecoder.decode(-326761111877685L), null, fileLogger, null, null, null, null, null, null, false, false);
        // With willNotDraw set, the view skips its own drawing.
        this.webView.getView().setWillNotDraw(true);
    }

    public static final void runOnMainThread(Runnable runnable) {
        JsonUtils utils = AdsGlobals.current.utils;
        // On the main thread the runnable runs at once. Otherwise it is posted to the main
        // handler; if the post fails, the runnable is dropped with only a warning.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger2.logVerbose(StringDecoder.decode(-325700254955573L));
            runnable.run();
            return;
        }
        Logger2.logVerbose(StringDecoder.decode(-326039557371957L));
        if (!BrowserUtils.mainHandler.post(runnable)) {
            Logger2.logWarn(StringDecoder.decode(-377604934727733L));
        }
    }

    @Override
    public final void onMessage(String key, Map value) {
        HashMap map = (HashMap) value;
        JSONObject json;
        try {
            json = AdsGlobals.current.utils.mapToJson(map);
        } catch (JSONException e) {
            Logger2.logWarn(StringDecoder.decode(-328753976703029L));
            return;
        }
        dispatchEvent(key, json);
    }

    @Override
    public final void dispatchRaw(String rawInfo, String view) {
        MiscUtils.writeTaggedLine(this, rawInfo, view);
    }

    public final void destroy() {
        this.webView.destroy();
    }

    @Override
    public final void dispatchEvent(String eventName, JSONObject eventData) {
        MiscUtils.writeJsonEvent(this, eventName, eventData);
    }

    @Override
    public final void loadUrl(String url) {
        Logger2.logVerbose(StringDecoder.decode(-326765406844981L));
        // The load is handed to a WebViewRunnable of kind 1 that carries the URL.
        runOnMainThread(new WebViewRunnable(this, url, 1));
    }

    @Override
    public final void register(String event, Dispatchable listener) {
        // Each call wraps the listener in a new ValueHolder3 of kind 12.
        ValueHolder3 adEventListener = new ValueHolder3(listener, 12);
        this.webView.registerAdEventListener(event, adEventListener);
    }

    @Override
    public final void postMessage(String message, JSONObject jsonObj) {
        // The JSON is sent as its string form through dispatchRaw.
        dispatchRaw(message, jsonObj.toString());
    }

    @Override
    public final void unregister(String rawEvent, Dispatchable dispatcher) {
        EventForwarder forwarder = new EventForwarder(this, dispatcher);
        this.webView.unregisterAdEventListener(rawEvent, forwarder);
    }
}
