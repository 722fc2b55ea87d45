package unnamed;

import org.json.JSONObject;

/** The helpers of StringDecoder, under the name some files use, plus getNestedObject. */
public class Util extends StringDecoder {
    /** Follows the keys down nested objects; null as soon as one is missing. */
    public static JSONObject getNestedObject(JSONObject root, String[] keys) {
        JSONObject current = root;
        for (String key : keys) {
            if (current == null) {
                return null;
            }
            current = current.optJSONObject(key);
        }
        return current;
    }
}
