/*
 * Parses a stored JSON configuration string and the time it was saved into lists, a map of
 * AdConfigResponse objects and two flags. The constructor fills the fields only when a top-level
 * integer field equals 1. When an enabling config flag is set, it first calls expireIfStale, which
 * can clear everything and stop parsing. Parse errors are logged and reported, and whatever was
 * filled before the error is kept. expireIfStale can also be called later to drop the data once it
 * exceeds its age limit.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfig4 {
    public final ArrayList<String> items = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();
    public final HashMap<String, AdConfigResponse> objectMap = new HashMap<>();
    /**
     * This initial value is replaced by the parsed string when the config is accepted and reset
     * again by expireIfStale.
     */
    public String configId = StringDecoder.decode(-404418415556661L);
    public boolean enabled = false;
    public final ArrayList<String> extras = new ArrayList<>();
    public boolean flag = false;
    public String json;
    public long timestamp;
    public JSONObject root;

    public boolean isEnabled() {
        return enabled;
    }

    public JsonConfig4(String json, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        if (!TextUtils.isEmpty(json)) {
            try {
                root = new JSONObject(json);
                ConfigFlag enableFlag = AppConfig.enableFlag;
                Boolean enabled = (Boolean) SharedDefaults.INSTANCE.options.get(enableFlag);
                // Staleness is checked only after root is set, because expireIfStale returns false
                // while root is null. An expired config returns here with all fields cleared.
                if (enabled && expireIfStale()) {
                    return;
                }
                // A missing field reads as -1, so a config without it is rejected like any value
                // other than 1, leaving enabled false and the collections empty.
                if (root.optInt(StringDecoder.decode(-404422710523957L), -1) != 1) {
                    this.enabled = false;
                    Logger2.logWarn(StringDecoder.decode(-404452775295029L));
                    return;
                }
                this.enabled = true;
                configId = root.optString(StringDecoder.decode(-404109177911349L));
                JSONArray entries = root.optJSONArray(StringDecoder.decode(-404139242682421L));
                if (entries != null) {
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.getJSONObject(i);
                        String entryType = entry.optString(StringDecoder.decode(-404225142028341L));
                        String entryKey = entry.optString(StringDecoder.decode(-404255206799413L));
                        // Entries that lack a type or a key are skipped. The values type matches
                        // in any letter case, while the alternate map type must match exactly.
                        if (TextUtils.isEmpty(entryType) || TextUtils.isEmpty(entryKey)) {
                            continue;
                        }
                        String valuesType = StringDecoder.decode(-404302451439669L);
                        if (valuesType.equalsIgnoreCase(entryType)) {
                            values.add(entryKey);
                        } else {
                            String mapType = StringDecoder.decode(-402709018572853L);
                            String mapTypeAlt = StringDecoder.decode(-402747673278517L);
                            if (mapType.equalsIgnoreCase(entryType)
                                    || mapTypeAlt.equals(entryType)) {
                                String objectKey = StringDecoder.decode(-402842162559029L);
                                JSONObject configObject = entry.optJSONObject(objectKey);
                                // A map-type entry without a nested object is skipped, and a
                                // repeated key replaces the earlier AdConfigResponse.
                                if (configObject != null) {
                                    AdConfigResponse adConfig = new AdConfigResponse(configObject);
                                    objectMap.put(entryKey, adConfig);
                                }
                            }
                        }
                    }
                }
                JSONArray itemArray = root.optJSONArray(StringDecoder.decode(-402915177003061L));
                if (itemArray != null) {
                    for (int i = 0; i < itemArray.length(); i++) {
                        // Non-string elements are stored as their string form, so items gets one
                        // entry per array element.
                        items.add(itemArray.optString(i));
                    }
                }

                ConfigFlag extrasFlag = AppConfig.extrasFlag;
                if ((Boolean) SharedDefaults.INSTANCE.options.get(extrasFlag)) {
                    JSONObject extrasObject = root.optJSONObject(StringDecoder.decode(-402498565175349L));
                    if (extrasObject != null) {
                        JSONArray extrasArray = extrasObject.optJSONArray(StringDecoder.decode(-402567284652085L));
                        if (extrasArray != null) {
                            for (int i = 0; i < extrasArray.length(); i++) {
                                this.extras.add(extrasArray.get(i).toString());
                            }
                        }
                    }
                }

                ConfigFlag flagFlag = AppConfig.flagFlag;
                if ((Boolean) SharedDefaults.INSTANCE.options.get(flagFlag)) {
                    JSONObject flagObject = root.optJSONObject(StringDecoder.decode(-402593054455861L));
                    if (flagObject != null) {
                        flag = flagObject.optBoolean(StringDecoder.decode(-402661773932597L), false);
                    }
                }
            } catch (JSONException e) {
                StringDecoder.decode(-403310313994293L);
                Logger2.logWarnMarker();
                String message = StringDecoder.decode(-402988191447093L);
                AppGlobals.instance.errorReporter.reportError(message, e);
            }
        }
    }

    // Clears all parsed state once the stored config is older than its allowed age.
    public final boolean expireIfStale() {
        if (!TextUtils.isEmpty(json) && root != null) {
            ConfigFlag ttlFlag = AppConfig.ttlFlag;
            SharedDefaults defaults = SharedDefaults.INSTANCE;
            Long ttl = (Long) defaults.options.get(ttlFlag);
            // The age limit in seconds comes from the TTL flag. When the custom-TTL flag is set,
            // it comes from the JSON's own field instead, falling back to the flag value when that
            // field is absent.
            long maxAgeSeconds = ttl;
            ConfigFlag customTtlFlag = AppConfig.useCustomTtlFlag;
            Boolean useServerConfiguredTTL = (Boolean) defaults.options.get(customTtlFlag);
            if (useServerConfiguredTTL && !TextUtils.isEmpty(json)) {
                String maxAgeKey = StringDecoder.decode(-403129925367861L);
                long defaultMaxAge = (Long) defaults.options.get(ttlFlag);
                maxAgeSeconds = root.optLong(maxAgeKey, defaultMaxAge);
            }

            long now = System.currentTimeMillis();
            // A negative limit turns expiry off.
            if (maxAgeSeconds < 0) {
                return false;
            }
            // A save time in the future also counts as stale. Example: with a 3600 s limit and a
            // save 7200000 ms ago, 7200 s > 3600, so all fields are cleared and true is returned.
            // Exactly 3600 s still counts as fresh.
            if (timestamp > now
                    || TimeUnit.MILLISECONDS.toSeconds(now - timestamp) > maxAgeSeconds) {
                items.clear();
                values.clear();
                objectMap.clear();
                configId = StringDecoder.decode(-403190054910005L);
                json = StringDecoder.decode(-403194349877301L);
                root = null;
                enabled = false;
                extras.clear();
                flag = false;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
