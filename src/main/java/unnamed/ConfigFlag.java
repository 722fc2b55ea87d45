/*
 * Typed configuration flag that adds itself to a shared registry when constructed. It reads its
 * value from SharedPreferences or a JSONObject, falling back to its default or alternate value
 * depending on a shared option. The id field picks the value type: 0 is boolean, 1 int, 2 long, 3
 * float, and any other value string. The stored fallback must match that type, or the casts in the
 * read methods fail.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class ConfigFlag {
    public final int scope;
    public final String key;
    public final Object defaultValue;
    public final Object alternateValue;
    /**
     * When only the four-argument constructor runs, id stays 0, which means boolean.
     */
    public int id;

    public ConfigFlag(int scope, String key, Object defaultValue, Object alternateValue, int id) {
        this(scope, key, defaultValue, alternateValue);
        this.id = id;
    }

    public ConfigFlag(int scope, String key, Object defaultValue, Object alternateValue) {
        this.scope = scope;
        this.key = key;
        this.defaultValue = defaultValue;
        this.alternateValue = alternateValue;
        // Every constructor reaches this line, so each instance, placeholders included, is added
        // to registry.flags.
        SharedDefaults.INSTANCE.registry.flags.add(this);
    }

    public final Object getValue() {
        // The option is read on every call, so flipping it changes the fallback for all flags at
        // once.
        return SharedDefaults.INSTANCE.options.useAlternate ? this.alternateValue : this.defaultValue;
    }

    public static ConfigFlag createIntFlag(String key, int defaultValue, int alternateValue) {
        return new ConfigFlag(1, key, Integer.valueOf(defaultValue), Integer.valueOf(alternateValue), 1);
    }

    public static ConfigFlag createLongFlag(String key, long defaultValue, long alternateValue) {
        return new ConfigFlag(1, key, Long.valueOf(defaultValue), Long.valueOf(alternateValue), 2);
    }

    public ConfigFlag(String key, String defaultValue, String alternateValue) {
        this(1, key, defaultValue, alternateValue);
        this.id = 4;
    }

    public final Object readFromPrefs(SharedPreferences prefs) {
        switch (this.id) {
            case 0:
                return Boolean.valueOf(prefs.getBoolean(this.key, ((Boolean) getValue()).booleanValue()));
            case 1:
                return Integer.valueOf(prefs.getInt(this.key, ((Integer) getValue()).intValue()));
            case 2:
                return Long.valueOf(prefs.getLong(this.key, ((Long) getValue()).longValue()));
            case 3:
                return Float.valueOf(prefs.getFloat(this.key, ((Float) getValue()).floatValue()));
            default:
                return prefs.getString(this.key, (String) getValue());
        }
    }

    public final Object readFromJson(JSONObject jsonObject) {
        String str = this.key;
        switch (this.id) {
            case 0:
                return Boolean.valueOf(jsonObject.optBoolean(str, ((Boolean) getValue()).booleanValue()));
            case 1:
                return Integer.valueOf(jsonObject.optInt(str, ((Integer) getValue()).intValue()));
            case 2:
                return Long.valueOf(jsonObject.optLong(str, ((Long) getValue()).longValue()));
            case 3:
                // JSON has no float type, so the value is read as a double and narrowed, with the
                // default widened to match.
                return Float.valueOf((float) jsonObject.optDouble(str, (double) ((Float) getValue()).floatValue()));
            default:
                return jsonObject.optString(str, (String) getValue());
        }
    }

    public static void registerPlaceholder() {
        String key = StringDecoder.decode(-1800175412574261L);
        // Both fallbacks are null, so a read with the key absent returns null. The flag lands in
        // registry.flags through the constructor and is also added to placeholders.
        ConfigFlag flag = new ConfigFlag(1, key, null, null, 4);
        SharedDefaults.INSTANCE.registry.placeholders.add(flag);
    }
}
