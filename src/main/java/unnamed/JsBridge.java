package unnamed;

import android.webkit.ValueCallback;

/**
 * Two-way bridge to an ad's web content: handlers for messages from the page, events and scripts
 * sent to it.
 */
public interface JsBridge extends JsMessageSender {
    void registerHandler(String name, Dispatchable handler);

    void sendEvent(String value);

    void evaluate(String script, ValueCallback callback);
}
