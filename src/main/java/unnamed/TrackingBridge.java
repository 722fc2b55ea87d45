package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards calls to the wrapped WebViewBridge2 and keeps a set of name and handler pairs.
 */
public final class TrackingBridge implements TextListener, ListenerRegistry
{
    public final WebViewBridge2 webView;
    public final HashSet registered;

    /**
     * The map must be a HashMap or the cast throws. If JSON conversion fails, a warning is logged
     * and the message is dropped.
     */
    @Override
    public final void onMessage(final String methodName, final Map messageMap) {
        final HashMap map = (HashMap)messageMap;
        final JSONObject jsonObject;
        try {
            jsonObject = AdsGlobals.INSTANCE.json.mapToJson(map);
        }
        catch (JSONException ex) {
            Logger2.logWarn(StringDecoder.decode(-328753976703029L));
            return;
        }
        this.dispatchEvent(methodName, jsonObject);
    }

    @Override
    public final void dispatchRaw(final String s, final String s2) {
        MiscUtils.writeTaggedLine(this, s, s2);
    }

    @Override
    public final void dispatchEvent(final String s, final JSONObject jsonObject) {
        MiscUtils.writeJsonEvent(this, s, jsonObject);
    }

    @Override
    public final void loadUrl(final String s) {
        this.webView.loadUrl(s);
    }

    @Override
    public final void register(final String s, final Dispatchable handler) {
        this.webView.register(s, handler);
        // SimpleEntry compares by key and value, so any equal pair is matched, not only this
        // instance.
        final AbstractMap.SimpleEntry<String, Dispatchable> simpleEntry = new AbstractMap.SimpleEntry<>(s, handler);
        this.registered.remove(simpleEntry);
    }

    /**
     * The JSON is serialized to a string and sent through dispatchRaw.
     */
    @Override
    public final void postMessage(final String s, final JSONObject jsonObject) {
        this.dispatchRaw(s, jsonObject.toString());
    }

    @Override
    public final void unregister(final String s, final Dispatchable handler) {
        this.webView.unregister(s, handler);
        final AbstractMap.SimpleEntry<String, Dispatchable> simpleEntry = new AbstractMap.SimpleEntry<>(s, handler);
        this.registered.add(simpleEntry);
    }

    public TrackingBridge(final WebViewBridge2 webView) {
        this.webView = webView;
        this.registered = new HashSet<>();
    }
}
