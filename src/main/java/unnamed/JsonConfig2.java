/*
 * Holds seven immutable configuration values and turns them into a JSONObject. The secondary and
 * enabled values are written only when their options are on.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfig2 {
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final int count;
    public final String label;
    public final int level;
    public final boolean enabled;

    public JsonConfig2(String primary, String secondary, String tertiary, int count, String label, int level, boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.count = count;
        this.label = label;
        this.level = level;
        this.enabled = enabled;
    }

    /**
     * Serialises the values to JSON; the secondary and enabled values are only written when their flags are on.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(-628400960043061L), this.primary);
        // With org.json, putting a null value removes the key, so a null primary, tertiary or
        // label is left out of the output instead of written as null.
        json.put(StringDecoder.decode(-628473974487093L), tertiary);
        // The options are read on every toJson call, so two calls on the same object can produce
        // different key sets.
        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.JSON_INCLUDE_SECONDARY)) {
            json.put(StringDecoder.decode(-628508334225461L), this.secondary);
        }
        // count and level are written as JSON numbers, not strings.
        json.put(StringDecoder.decode(-628555578865717L), this.count);
        json.put(StringDecoder.decode(-628585643636789L), label);
        json.put(StringDecoder.decode(-628637183244341L), this.level);
        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.JSON_INCLUDE_ENABLED))
            json.put(StringDecoder.decode(-627108174886965L), this.enabled);
        return json;
    }
}
