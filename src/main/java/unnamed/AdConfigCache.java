/*
 * Keeps ad slot configuration, read from the reporter's cached root JSON, in several maps guarded
 * by this object's monitor, since every instance method is synchronized. The three loaders
 * (loadSlotConfigs, loadSlotsFromConfig and loadPreloadSlots) fill the maps. loadSlotsFromConfig
 * also stores config and uses parseSlotsFromJson and addSlots to build slotsByKeyAndName. The
 * readers getSlotValues and getSlotsByPattern return LogLevel.EMPTY until the cached state has a
 * non-empty configId, and they see only what a loader has already stored, so the loaders must run
 * first. No code here removes or clears map entries, so running a loader again either appends or
 * overwrites.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigCache {
    /**
     * Maps each name to a SlotEntry with an empty Bundle. registerSlot inserts a name only the
     * first time it sees it, and parseSlotsFromJson registers each name here before building its
     * own entries.
     */
    public final HashMap pendingSlots = new HashMap();
    public final HashMap preloadSlots = new HashMap();
    /**
     * Has two levels: a key, then a name (lowercased when lowercaseSlots is on), leading to a list
     * of SlotEntry that addSlots appends to.
     */
    public final HashMap slotsByKeyAndName = new HashMap();
    /**
     * loadSlotConfigs fills this map with SlotSettings from inner entries whose string field
     * equals one decoded constant. getSlotsByPattern returns a copy of it.
     */
    public final HashMap alternateSlots = new HashMap();
    /**
     * Filled the same way as alternateSlots, for the other decoded constant. getSlotsByPattern
     * checks this map's pattern first.
     */
    public final HashMap primarySlots = new HashMap();
    /**
     * Replaced on every loadSlotsFromConfig run, and set to null when the field is absent.
     * getSlotValues passes it to CoroutineUtils.resolveSlotKey.
     */
    public JSONObject config;
    public final ManagedExecutorService owner;

    public AdConfigCache(ManagedExecutorService managedExecutorService) {
        this.owner = managedExecutorService;
    }

    /**
     * Copies each top-level key as a string through optString, so numbers, booleans and nested
     * objects are stored in their string form. A null object gives an empty Bundle.
     */
    public static final Bundle toBundle(JSONObject jSONObject) {
        Bundle bundle = new Bundle();
        if (jSONObject != null) {
            Iterator keys = jSONObject.keys();
            while (keys.hasNext()) {
                String str = (String) keys.next();
                bundle.putString(str, jSONObject.optString(str, StringDecoder.decode(-693199131637813L)));
            }
        }
        return bundle;
    }

    /**
     * First looks up adUnit in slotsByKeyAndName, then adUnitId inside that map. When that name
     * has no list, it retries with the key CoroutineUtils.resolveSlotKey derives from config. An
     * empty argument, an empty configId, an unknown adUnit, or a list missing under both names
     * each give LogLevel.EMPTY.
     */
    public final synchronized LogLevel getSlotValues(String adUnit, String adUnitId) {
        List<SlotEntry> arrayList;
        if (!TextUtils.isEmpty(adUnit) && !TextUtils.isEmpty(adUnitId)) {
            if (!TextUtils.isEmpty(AppGlobals.state.reporter.getCache().getState().configId)) {
                Map map2 = (Map) this.slotsByKeyAndName.get(adUnit);
                if (map2 != null) {
                    List list = (List) map2.get(adUnitId);
                    if (list == null) {
                        String resolveSlotKey = CoroutineUtils.resolveSlotKey(this.config, adUnitId, adUnit);
                        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
                        // Lowercasing applies only to the resolved key, under the same flag that
                        // makes loadSlotsFromConfig lowercase the names it stores. The direct
                        // adUnitId lookup above is case-sensitive.
                        if (((Boolean) sharedDefaults.options.get(AppConfig.lowercaseSlots))) {
                            resolveSlotKey = resolveSlotKey.toLowerCase(Locale.ROOT);
                        }
                        arrayList = (List<SlotEntry>) map2.get(resolveSlotKey);
                    } else {
                        arrayList = (List<SlotEntry>) list;
                    }
                    if (arrayList != null) {
                        // Groups the values of the entries by slotName. Example: entries (a, v1),
                        // (b, v2), (a, v3) give {a: [v1, v3], b: [v2]}, and each list keeps the
                        // order of the stored list.
                        HashMap hashMap = new HashMap();
                        for (SlotEntry slotEntry : arrayList) {
                            String str3 = slotEntry.slotName;
                            if (!hashMap.containsKey(str3)) {
                                hashMap.put(str3, new ArrayList());
                            }
                            ((List) hashMap.get(str3)).add(slotEntry.values);
                        }
                        return LogLevel.of(hashMap);
                    }
                }
            }
        }
        return LogLevel.EMPTY;
    }

    /**
     * An empty or null name is ignored, and a name already present keeps its first entry.
     */
    public final synchronized void registerSlot(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (!this.pendingSlots.containsKey(name)) {
            HashMap hashMap = this.pendingSlots;
            Bundle bundle = new Bundle();
            StringDecoder.decode(-643072568326197L);
            hashMap.put(name, new SlotEntry(bundle, name));
        }
    }

    /**
     * Pattern.matches requires each pattern to match the whole adUnitId. When both patterns match,
     * primarySlots wins. Each result wraps a new HashMap copy, so later puts into the source map
     * do not show up in it.
     */
    public final synchronized LogLevel getSlotsByPattern(String adUnitId) {
        Map map;
        if (!TextUtils.isEmpty(adUnitId) && !TextUtils.isEmpty(AppGlobals.state.reporter.getCache().getState().configId)) {
            SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
            boolean matchesPrimary = Pattern.matches((String) sharedDefaults.options.get(AppConfig.primaryPatternFlag), adUnitId);
            boolean matchesSecondary = Pattern.matches((String) sharedDefaults.options.get(AppConfig.secondaryPatternFlag), adUnitId);
            if (matchesPrimary) {
                map = new HashMap(this.primarySlots);
                return LogLevel.of(map);
            }
            if (matchesSecondary) {
                map = new HashMap(this.alternateSlots);
                return LogLevel.of(map);
            }
            return LogLevel.EMPTY;
        }
        return LogLevel.EMPTY;
    }

    /**
     * Reads one Bundle from a nested object and a list of names from an array. Blank names are
     * dropped, each remaining name is registered in pendingSlots, and one SlotEntry is returned
     * per name, all sharing that same Bundle instance. Duplicate names give duplicate entries. A
     * null input or a missing array gives an empty list.
     */
    public final synchronized ArrayList parseSlotsFromJson(JSONObject jSONObject) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (jSONObject != null) {
            Bundle bundle = toBundle(jSONObject.optJSONObject(StringDecoder.decode(-642990963947573L)));
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(-643012438784053L));
            if (optJSONArray != null) {
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    String optString = optJSONArray.optString(i, StringDecoder.decode(-643068273358901L));
                    if (!TextUtils.isEmpty(optString)) {
                        arrayList2.add(optString);
                    }
                }
                int size = arrayList2.size();
                int i2 = 0;
                while (i2 < size) {
                    String str = (String) arrayList2.get(i2);
                    // registerSlot synchronizes on this same object. The call re-enters the
                    // monitor this thread already holds, which Java's intrinsic locks allow.
                    registerSlot(str);
                    SlotEntry slotEntry = (SlotEntry) this.pendingSlots.get(str);
                    if (slotEntry != null) {
                        arrayList.add(new SlotEntry(bundle, str));
                    }
                    i2++;
                }
            }
        }
        return arrayList;
    }

    /**
     * Runs only when ALT_HOST is false and slotConfigEnabled is true. An outer entry needs a
     * non-empty name and an inner array. Each inner object becomes a SlotSettings filed under the
     * outer name in alternateSlots or primarySlots, chosen by a string field, and is dropped when
     * that field matches neither. Inner objects under one name overwrite each other, so the last
     * one of each kind remains.
     */
    public final synchronized void loadSlotConfigs() {
        boolean z;
        if (!((Boolean) ConfigConstants.ALT_HOST.getValue()) && ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.slotConfigEnabled))) {
            JSONObject jSONObject = AppGlobals.state.reporter.getCache().getState().root;
            if (jSONObject != null) {
                try {
                    // getJSONArray throws when the array is absent or is not an array. The catch
                    // below then ends the whole load, and entries already stored stay in place.
                    JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode(-643076863293493L));
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        String optString = jSONObject2.optString(StringDecoder.decode(-643149877737525L));
                        JSONArray optJSONArray = jSONObject2.optJSONArray(StringDecoder.decode(-642681726302261L));
                        if (!TextUtils.isEmpty(optString) && optJSONArray != null) {
                            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                                JSONObject jSONObject3 = optJSONArray.getJSONObject(i2);
                                boolean optBoolean = jSONObject3.optBoolean(StringDecoder.decode(-642746150811701L), false);
                                boolean optBoolean2 = jSONObject3.optBoolean(StringDecoder.decode(-642819165255733L), false);
                                if (jSONObject3.optBoolean(StringDecoder.decode(-642917949503541L), false)) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                                String optString2 = jSONObject3.optString(StringDecoder.decode(-694195564050485L));
                                // The Bundle starts empty here, whereas loadPreloadSlots reads one
                                // from the JSON.
                                SlotSettings slotSettings = new SlotSettings(optString, optBoolean2, optBoolean, z, new Bundle());
                                if (optString2.equals(StringDecoder.decode(-694234218756149L))) {
                                    this.alternateSlots.put(optString, slotSettings);
                                } else if (optString2.equals(StringDecoder.decode(-694259988559925L))) {
                                    this.primarySlots.put(optString, slotSettings);
                                }
                            }
                        }
                    }
                } catch (JSONException unused) {
                    StringDecoder.decode(-694307233200181L);
                    // Only a verbose marker is logged; the exception itself is dropped.
                    Logger2.logVerboseMarker();
                }
            }
        }
    }

    /**
     * Appends entries to the list found at key and then name, creating either level when absent.
     * An empty key or name is ignored. Lists are added to, not replaced, so loading the same data
     * twice doubles its entries.
     */
    public final synchronized void addSlots(String key, String name, ArrayList entries) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            return;
        }
        Map map = (Map) this.slotsByKeyAndName.get(key);
        if (map == null) {
            map = new HashMap();
        }
        // The key's map is stored before the name lookup, so a newly created map is kept even if
        // addAll below throws on a null entries list.
        this.slotsByKeyAndName.put(key, map);
        List list = (List) map.get(name);
        if (list == null) {
            list = new ArrayList();
        }
        list.addAll(entries);
        map.put(name, list);
    }

    /**
     * Unlike the other two loaders, this one has no flag check and reads the top-level array with
     * opt, so a missing array just ends the load. Each element gives a name (lowercased under
     * lowercaseSlots), a key, and the SlotEntry list gathered from a nested object's array; these
     * go to addSlots.
     */
    public final synchronized void loadSlotsFromConfig() {
        JSONObject jSONObject = AppGlobals.state.reporter.getCache().getState().root;
        if (jSONObject != null) {
            try {
                JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.decode(-693890621372469L));
                // config is refreshed before the array is read, even when the array is absent.
                this.config = jSONObject.optJSONObject(StringDecoder.decode(-693976520718389L));
                if (jSONArray != null) {
                    for (int i = 0; i < jSONArray.length(); i++) {
                        // getJSONObject throws JSONException for a non-object element, which stops
                        // the loop. Elements already added stay.
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
                        String name;
                        if (((Boolean) sharedDefaults.options.get(AppConfig.lowercaseSlots))) {
                            name = jSONObject2.optString(StringDecoder.decode(-694049535162421L), StringDecoder.decode(-694646535616565L)).toLowerCase(Locale.ROOT);
                        } else {
                            name = jSONObject2.optString(StringDecoder.decode(-694809744373813L), StringDecoder.decode(-694856989014069L));
                        }
                        String optString2 = jSONObject2.optString(StringDecoder.decode(-694650830583861L), StringDecoder.decode(-694680895354933L));
                        ArrayList arrayList = new ArrayList();
                        JSONObject optJSONObject = jSONObject2.optJSONObject(StringDecoder.decode(-694685190322229L));
                        if (optJSONObject != null) {
                            JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(-694758204766261L));
                            if (optJSONArray != null) {
                                for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                                    arrayList.addAll(parseSlotsFromJson(optJSONArray.getJSONObject(i2)));
                                }
                            }
                        }
                        // Called even when nothing was collected. For a non-empty key and name
                        // this creates an empty list, and getSlotValues then returns LogLevel.of
                        // an empty map for it rather than LogLevel.EMPTY.
                        addSlots(optString2, name, arrayList);
                    }
                }
            } catch (JSONException unused) {
                StringDecoder.decode(-694861283981365L);
                Logger2.logVerboseMarker();
            }
        }
    }

    /**
     * Runs only when SECURE_HOST_DISABLED is false and preloadSlotsFlag is true. Each entry with a
     * non-empty name is stored in preloadSlots with its own Bundle read from a nested object, and
     * its fourth SlotSettings argument is fixed at true. A repeated name overwrites the earlier
     * one. A missing array or a non-object element ends the load through the catch, keeping the
     * earlier entries.
     */
    public final synchronized void loadPreloadSlots() {
        if (!((Boolean) ConfigConstants.SECURE_HOST_DISABLED.getValue()) && ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.preloadSlotsFlag))) {
            JSONObject jSONObject = AppGlobals.state.reporter.getCache().getState().root;
            if (jSONObject != null) {
                try {
                    JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.decode(-694444672153653L));
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        Bundle bundle = toBundle(jSONObject2.optJSONObject(StringDecoder.decode(-694513391630389L)));
                        String optString = jSONObject2.optString(StringDecoder.decode(-694534866466869L));
                        boolean optBoolean = jSONObject2.optBoolean(StringDecoder.decode(-694616470845493L), false);
                        boolean optBoolean2 = jSONObject2.optBoolean(StringDecoder.decode(-692997268174901L), false);
                        if (!TextUtils.isEmpty(optString)) {
                            this.preloadSlots.put(optString, new SlotSettings(optString, optBoolean2, optBoolean, true, bundle));
                        }
                    }
                } catch (JSONException unused) {
                    StringDecoder.decode(-693065987651637L);
                    Logger2.logVerboseMarker();
                }
            }
        }
    }
}
