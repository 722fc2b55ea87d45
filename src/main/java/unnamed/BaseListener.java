package unnamed;

import org.json.JSONObject;

/** A script engine bridge: it loads script URLs and passes events and messages to the page. */
public interface BaseListener {
    void onText(String text);

    void loadUrl(String url);

    void dispatchRaw(String name, String data);

    void dispatchEvent(String name, JSONObject data);

    void postMessage(String name, JSONObject data);
}
