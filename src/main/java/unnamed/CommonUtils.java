package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bundle and JSON helpers. decode is a stand-in for the app's hidden strings: like
 * StringDecoder.decode it decodes nothing and hands back an opaque placeholder made from the id.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String decode(long id) {
        return StringDecoder.decode(id);
    }

    /** The child bundle stored under key, or a new empty one when there is none. */
    public static Bundle childBundle(Bundle parent, String key) {
        Bundle child = parent.getBundle(key);
        return child == null ? new Bundle() : child;
    }

    /** The child object under key, created and stored in parent when missing. */
    public static JSONObject childObject(String key, JSONObject parent) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    public static void putStringIf(Bundle bundle, String key, String value, boolean condition) {
        if (condition) {
            bundle.putString(key, value);
        }
    }

    /** The value's text, or the empty string for null. */
    public static String stringOf(Object value) {
        return value == null ? "" : value.toString();
    }
}
