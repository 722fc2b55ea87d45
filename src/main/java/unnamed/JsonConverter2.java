/*
 * Turns one object into a JSONObject and may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter2 {
    JSONObject toJson(Object obj) throws JSONException;
}
