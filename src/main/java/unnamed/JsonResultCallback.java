/*
 * Callback contract that delivers either a JSON object result or an error string.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onSuccess(JSONObject result);
    void onFailure(String error);
}
