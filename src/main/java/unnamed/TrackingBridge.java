/*
 * Wraps a WebViewBridge2. Incoming message maps become JSON and go out through MiscUtils as
 * events, raw lines go out through MiscUtils as tagged lines, and loadUrl, register and unregister
 * are forwarded to the wrapped bridge. registered records each (event name, handler) pair passed
 * to unregister, and drops it again when the same pair is registered.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingBridge implements TextListener, ListenerRegistry
{
    public final WebViewBridge2 webView;
    public final HashSet registered;

    @Override
    public final void onMessage(final String methodName, final Map messageMap) {
        // The map must be a HashMap, or the cast throws ClassCastException before any conversion.
        final HashMap map = (HashMap)messageMap;
        final JSONObject jsonObject;
        try {
            jsonObject = AdsGlobals.INSTANCE.json.mapToJson(map);
        }
        catch (JSONException ex) {
            // A map that can't be converted is dropped after a warning, and no event is sent.
            Logger2.logWarn(StringDecoder.decode(-328753976703029L));
            return;
        }
        this.dispatchEvent(methodName, jsonObject);
    }

    @Override
    public final void dispatchRaw(final String tag, final String line) {
        MiscUtils.writeTaggedLine(this, tag, line);
    }

    @Override
    public final void dispatchEvent(final String eventName, final JSONObject jsonObject) {
        MiscUtils.writeJsonEvent(this, eventName, jsonObject);
    }

    @Override
    public final void loadUrl(final String url) {
        this.webView.loadUrl(url);
    }

    @Override
    public final void register(final String eventName, final Dispatchable handler) {
        this.webView.register(eventName, handler);
        final AbstractMap.SimpleEntry<String, Dispatchable> simpleEntry = new AbstractMap.SimpleEntry<>(eventName, handler);
        // SimpleEntry compares by key and value, so a new entry with the same pair removes the
        // stored one.
        this.registered.remove(simpleEntry);
    }

    @Override
    public final void postMessage(final String eventName, final JSONObject jsonObject) {
        // Serialises the object to a string and takes the raw path, not dispatchEvent.
        this.dispatchRaw(eventName, jsonObject.toString());
    }

    @Override
    public final void unregister(final String eventName, final Dispatchable handler) {
        this.webView.unregister(eventName, handler);
        final AbstractMap.SimpleEntry<String, Dispatchable> simpleEntry = new AbstractMap.SimpleEntry<>(eventName, handler);
        this.registered.add(simpleEntry);
    }

    public TrackingBridge(final WebViewBridge2 webView) {
        this.webView = webView;
        this.registered = new HashSet<>();
    }
}
