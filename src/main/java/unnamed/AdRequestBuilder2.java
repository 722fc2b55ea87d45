/*
 * Collects builder settings for a context and unit id, defaulting to DatabaseMode.DEFAULT and
 * active. addAdSizes records every start and end value of the given Migration ranges in adSizes.
 * It also indexes each range in the holder's map, first by startVersion and then, in a TreeMap, by
 * endVersion.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class AdRequestBuilder2 {

    public final Context context;
    public final String adUnitId;
    public final DatabaseMode defaultFormat;
    public HashSet adSizes;
    public ArrayList pending;
    public boolean active;
    public final ServiceHolder2 serviceHolder;
    public Executor loadExecutor;
    public Executor callbackExecutor;
    public RequestMapper requestMapper;
    public boolean debugMode;
    public boolean loggingEnabled;

    public AdRequestBuilder2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.defaultFormat = DatabaseMode.DEFAULT;
        this.active = true;
        // The holder's delegate is set to an empty HashMap, which addAdSizes uses as the outer
        // start-to-end index.
        ServiceHolder2 holder = new ServiceHolder2(3, false);
        holder.delegate = new HashMap();
        this.serviceHolder = holder;
    }

    public final void addAdSizes(Migration... ranges) {
        // adSizes is created lazily, so it stays null until the first call, even a call with no
        // ranges.
        if (this.adSizes == null) {
            this.adSizes = new HashSet();
        }
        ServiceHolder2 holder = this.serviceHolder;
        int size = ranges.length;
        for (int i = 0; i < size; ++i) {
            Migration range = ranges[i];
            Set set = this.adSizes;
            // Both ends go into one set, so ranges 1→2 and 2→3 leave the set {1, 2, 3}.
            set.add(range.startVersion);
            this.adSizes.add(range.endVersion);
        }
        holder.getClass();
        size = ranges.length;
        for (int i = 0; i < size; ++i) {
            Migration range = ranges[i];
            Map map = (Map) holder.delegate;
            Object obj = range.startVersion;
            HashMap map2 = (HashMap) map;
            TreeMap map3 = (TreeMap) map2.get(obj);
            // Each distinct start value gets its own TreeMap, which orders the ranges from that
            // start by their end value.
            if (map3 == null) {
                map3 = new TreeMap();
                map2.put(obj, map3);
            }
            Object obj2 = range.endVersion;
            Migration migration = (Migration) map3.get(obj2);
            if (migration != null) {
                StringDecoder.decode(-4351536310253621L);
                StringDecoder.decode(-4351557785090101L);
                String str = migration.toString();
                StringDecoder.decode(-4350003006928949L);
                String str2 = range.toString();
            }
            // put replaces any earlier range with the same start and end, so two 1→2 ranges leave
            // only the second one indexed.
            map3.put(obj2, range);
        }
    }
}
