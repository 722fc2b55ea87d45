package unnamed;

import org.json.JSONObject;

/**
 * Supplies the signals sent with each query payload, as JSON.
 */
public interface SignalProvider2 {

    JSONObject getJson();
}
