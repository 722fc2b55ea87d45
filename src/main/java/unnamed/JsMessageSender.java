package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends messages and named events into an ad's web content.
 */
public interface JsMessageSender {
    void sendMessage(String name, JSONObject message);

    void dispatch(String name, Map args);
}
