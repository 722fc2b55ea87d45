/*
 * Builds an immutable settings snapshot from optional JSON text. Each field takes the value under
 * its key when the JSON has that key with a usable type, and otherwise the default stored for its
 * ConfigFlag in FlagRegistry.INSTANCE.flags. The two static helpers do this lookup for booleans
 * and ints, while the two long fields use inline labeled blocks with the same fallback rule.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfig3 {
    public final boolean cacheEnabled;
    public final int batchSize;
    public final int maxSize;
    public final int priority;
    public final int retryCount;
    public final long expiresAt;
    public final long lastUpdated;
    public final boolean debugMode;
    public final boolean enabled;
    public final boolean trackingEnabled;
    public final int minSize;
    public final int quality;
    public final int timeoutMs;
    public final boolean syncEnabled;

    public JsonConfig3(String jsonText) {
        JSONObject json = null;
        if (jsonText != null) {
            try {
                // Null or malformed text leaves json null, so every lookup below takes its
                // registry default. With text like {} the JSON is used, but each getter throws for
                // its missing key and falls back the same way.
                json = new JSONObject(jsonText);
            } catch (JSONException unused) {
            }
        }
        this.enabled = getBooleanOrDefault(json, StringDecoder.decode(-733743622912053L), AppConfig.ENABLED_KEY);
        this.timeoutMs = getIntOrDefault(json, StringDecoder.decode(-733876766898229L), AppConfig.TIMEOUT_KEY);
        this.retryCount = getIntOrDefault(json, StringDecoder.decode(-733442975201333L), AppConfig.RETRY_COUNT_KEY);
        this.batchSize = getIntOrDefault(json, StringDecoder.decode(-733537464481845L), AppConfig.BATCH_SIZE_KEY);
        String stringKey = StringDecoder.decode(-734203184412725L);
        ConfigFlag stringFlag = AppConfig.STRING_KEY;
        stringLookup:
        {
            if (json != null) {
                try {
                    json.getString(stringKey);
                    break stringLookup;
                } catch (JSONException unused2) {
                }
            }
            String defaultString = (String) FlagRegistry.INSTANCE.flags.get(stringFlag);
        }
        this.maxSize = getIntOrDefault(json, StringDecoder.decode(-734284788791349L), AppConfig.MAX_SIZE_KEY);
        this.minSize = getIntOrDefault(json, StringDecoder.decode(-734387868006453L), AppConfig.MIN_SIZE_KEY);
        this.quality = getIntOrDefault(json, StringDecoder.decode(-733949781342261L), AppConfig.QUALITY_KEY);
        this.priority = getIntOrDefault(json, StringDecoder.decode(-734044270622773L), AppConfig.PRIORITY_KEY);
        this.debugMode = getBooleanOrDefault(json, StringDecoder.decode(-734160234739765L), AppConfig.DEBUG_MODE_KEY);
        getIntOrDefault(json, StringDecoder.decode(-732605456578613L), AppConfig.UNUSED_INT_KEY);
        this.trackingEnabled = getBooleanOrDefault(json, StringDecoder.decode(-732674176055349L), AppConfig.TRACKING_ENABLED_KEY);
        this.cacheEnabled = getBooleanOrDefault(json, StringDecoder.decode(-732820204943413L), AppConfig.CACHE_ENABLED_KEY);
        this.syncEnabled = getBooleanOrDefault(json, StringDecoder.decode(-732403593115701L), AppConfig.SYNC_ENABLED_KEY);
        String lastUpdatedKey = StringDecoder.decode(-732519557232693L);
        ConfigFlag lastUpdatedFlag = AppConfig.LAST_UPDATED_KEY;
        long lastUpdatedValue;
        lastUpdatedLookup:
        {
            if (json != null) {
                try {
                    // org.json's getLong also accepts numeric strings and truncates fractional
                    // numbers. A missing key or a non-numeric value throws and falls through to
                    // the registry.
                    lastUpdatedValue = json.getLong(lastUpdatedKey);
                    break lastUpdatedLookup;
                } catch (JSONException unused3) {
                }
            }
            // The registry value is unboxed directly, so it must be a non-null Long for this flag
            // or the constructor throws.
            lastUpdatedValue = (Long) FlagRegistry.INSTANCE.flags.get(lastUpdatedFlag);
        }
        this.lastUpdated = lastUpdatedValue;
        String expiresAtKey = StringDecoder.decode(-733236816771125L);
        ConfigFlag expiresAtFlag = AppConfig.EXPIRES_AT_KEY;
        long expiresAtValue;
        expiresAtLookup:
        {
            if (json != null) {
                try {
                    expiresAtValue = json.getLong(expiresAtKey);
                    break expiresAtLookup;
                } catch (JSONException unused4) {
                }
            }
            expiresAtValue = (Long) FlagRegistry.INSTANCE.flags.get(expiresAtFlag);
        }
        this.expiresAt = expiresAtValue;
    }

    public static final boolean getBooleanOrDefault(JSONObject json, String key, ConfigFlag defaultFlag) {
        // The default is read before the JSON is tried, so a missing or non-Boolean registry entry
        // makes this throw even when the key is present in the JSON.
        boolean defaultValue = (Boolean) FlagRegistry.INSTANCE.flags.get(defaultFlag);
        if (json != null) {
            try {
                // getBoolean also accepts the strings "true" and "false" in any letter case. Any
                // other value throws and falls back to the default.
                return json.getBoolean(key);
            } catch (JSONException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Unlike getBooleanOrDefault, this reads the registry only when the JSON lookup fails. For
     * example, 2.9 in the JSON gives 2, because getInt truncates numbers and parses numeric
     * strings.
     */
    public static final int getIntOrDefault(JSONObject json, String key, ConfigFlag defaultFlag) {
        if (json != null) {
            try {
                return json.getInt(key);
            } catch (JSONException e) {}
        }
        return (Integer) FlagRegistry.INSTANCE.flags.get(defaultFlag);
    }
}
