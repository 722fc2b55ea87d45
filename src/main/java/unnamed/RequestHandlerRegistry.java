/*
 * Caches one ConfigPair per RequestKind and builds it on the first request for that kind.
 * getOrCreate reads capacity, threshold, limit, format, prefix and suffix for PRIMARY, SECONDARY
 * or TERTIARY from the current Flags and wraps them with the context in a ParcelableRecord2. It
 * then builds an AdRequestManager whose concurrent map is sized from the record's height, plus a
 * CodebookState tying the manager to the callback and metrics. Later calls for the same kind
 * return the stored pair and ignore their context, callback and metrics.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestHandlerRegistry {
    public final HashMap handlers = new HashMap<>();

    public final ConfigPair getOrCreate(RequestKind kind, Context context, HandlerCallback callback, HandlerMetrics metrics) {
        HashMap hashMap = this.handlers;
        ConfigPair existing = (ConfigPair) hashMap.get(kind);
        // Flags are read only when the kind has no entry yet, so later flag changes do not affect
        // a pair that is already built.
        if (existing == null) {
            ParcelableRecord2 record;
            // The three branches differ only in which flag keys they read.
            if (kind == RequestKind.PRIMARY) {
                ConfigFlag capacityKey = FlagKeys.primaryCapacity;
                Flags flags = Flags.current;
                int capacity = (Integer) flags.values.get(capacityKey);
                ConfigFlag thresholdKey = FlagKeys.primaryThreshold;
                FlagValues flagValues = flags.values;
                int threshold = (Integer) flagValues.get(thresholdKey);
                int limit = (Integer) flagValues.get(FlagKeys.primaryLimit);
                String format = (String) flagValues.get(FlagKeys.primaryFormat);
                String prefix = (String) flagValues.get(FlagKeys.primaryPrefix);
                String suffix = (String) flagValues.get(FlagKeys.primarySuffix);
                record = new ParcelableRecord2(context, kind, capacity, threshold, limit, format, prefix, suffix);
            } else if (kind == RequestKind.SECONDARY) {
                ConfigFlag capacityKey = FlagKeys.secondaryCapacity;
                Flags flags = Flags.current;
                int capacity = (Integer) flags.values.get(capacityKey);
                ConfigFlag thresholdKey = FlagKeys.secondaryThreshold;
                FlagValues flagValues = flags.values;
                int threshold = (Integer) flagValues.get(thresholdKey);
                int limit = (Integer) flagValues.get(FlagKeys.secondaryLimit);
                String format = (String) flagValues.get(FlagKeys.secondaryFormat);
                String prefix = (String) flagValues.get(FlagKeys.secondaryPrefix);
                String suffix = (String) flagValues.get(FlagKeys.secondarySuffix);
                record = new ParcelableRecord2(context, kind, capacity, threshold, limit, format, prefix, suffix);
            } else if (kind == RequestKind.TERTIARY) {
                ConfigFlag capacityKey = FlagKeys.tertiaryCapacity;
                Flags flags = Flags.current;
                int capacity = (Integer) flags.values.get(capacityKey);
                ConfigFlag thresholdKey = FlagKeys.tertiaryThreshold;
                FlagValues flagValues = flags.values;
                int threshold = (Integer) flagValues.get(thresholdKey);
                int limit = (Integer) flagValues.get(FlagKeys.tertiaryLimit);
                String format = (String) flagValues.get(FlagKeys.tertiaryFormat);
                String prefix = (String) flagValues.get(FlagKeys.tertiaryPrefix);
                String suffix = (String) flagValues.get(FlagKeys.tertiarySuffix);
                record = new ParcelableRecord2(context, kind, capacity, threshold, limit, format, prefix, suffix);
            } else {
                // For any other kind, record stays null, so reading record.height below throws
                // NullPointerException and nothing is cached.
                record = null;
            }
            AdRequestManager manager = new AdRequestManager();
            int height = record.height;
            // The record's height sets the map's initial capacity.
            manager.context = new ConcurrentHashMap<>(height);
            manager.packageName = record;
            manager.config = new ViewMetrics();
            CodebookState state = new CodebookState(manager, callback, metrics);
            ConfigPair pair = new ConfigPair(manager, state);
            // The pair is stored before it is returned, so each kind is built once.
            hashMap.put(kind, pair);
            return pair;
        }
        return existing;
    }
}
