/*
 * Reads a cached JSON configuration and indexes its entries into nested concurrent maps, keyed
 * first by group and then by name. load also keeps the optional and extras objects from the same
 * root. Because it sets loaded before any early return, loaded means an attempt was made, not that
 * data was found.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigMapLoader {
    public final ManagedExecutorService executor;
    /**
     * Maps a group string to a ConcurrentHashMap of name to JSONObject content. A later entry with
     * the same group and name replaces the earlier one.
     */
    public final ConcurrentHashMap entriesByName;
    public final AtomicBoolean initialized;
    public boolean loaded;
    public JSONObject optionalConfig;
    public JSONObject extras;

    public ConfigMapLoader(ManagedExecutorService executor) {
        this.executor = executor;
        this.entriesByName = new ConcurrentHashMap();
        this.initialized = new AtomicBoolean(false);
    }

    public final synchronized void load() {
        this.loaded = true;

        AppGlobals app = AppGlobals.INSTANCE;
        JsonConfig4 cfg = app.settings.getCache().getState();
        if (cfg == null) return;

        JSONObject root = cfg.root;
        if (root == null) return;

        ConfigFlag key = AppConfig.optionalConfigEnabled;
        boolean optionalEnabled = ((Boolean) SharedDefaults.INSTANCE.options.get(key)).booleanValue();
        // optionalConfig is reset to null when the flag is off, even if an earlier load had set
        // it.
        this.optionalConfig = optionalEnabled ? root.optJSONObject(StringDecoder.decode(-567807561431093L)) : null;
        this.extras = root.optJSONObject(StringDecoder.decode(-567876280907829L));
        JSONArray entries = root.optJSONArray(StringDecoder.decode(-567399539537973L));
        if (entries == null) return;

        int i = 0;
        while (i < entries.length()) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry != null) {
                // optString yields an empty string rather than null for a missing key. Only a
                // missing content object causes an entry to be skipped.
                String name = entry.optString(StringDecoder.decode(-567485438883893L));
                String group = entry.optString(StringDecoder.decode(-567532683524149L));
                JSONObject content = entry.optJSONObject(StringDecoder.decode(-567562748295221L));
                if (name != null && content != null && group != null) {
                    Map groupMap;
                    // load is synchronized, so this check followed by put is not raced by another
                    // load on the same object.
                    if (this.entriesByName.containsKey(group)) {
                        groupMap = (Map) this.entriesByName.get(group);
                    } else {
                        groupMap = new ConcurrentHashMap();
                        this.entriesByName.put(group, groupMap);
                    }
                    groupMap.put(name, content);
                }
            }
            i++;
        }
    }
}
