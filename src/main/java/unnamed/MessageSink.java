package unnamed;

import org.json.JSONObject;

/** Sends a named message with a JSON payload to the ad web view. */
public interface MessageSink {
    void sendMessage(String name, JSONObject payload);
}
