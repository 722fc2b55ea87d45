package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.ClientApi;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Optional;

/**
 * The web data WebAdapter serves: one keyed store per AdFormat (PRIMARY, SECONDARY, TERTIARY), the
 * status listener, and the preload queues started for the batches received. Callers lock the
 * source around each lookup.
 */
public final class WebSource {
    public final EnumMap<AdFormat, HashMap<String, Object>> stores = new EnumMap<>(AdFormat.class);
    public final ListenerSlot listenerHolder = new ListenerSlot();
    /** The preload queues started for the received batches, oldest first. */
    public final ArrayList<StreamScheduler> schedulers = new ArrayList<>();
    public final Context context;
    public final int slot;

    public WebSource(Context context, int slot) {
        this.context = context;
        this.slot = slot;
    }

    /** The current status listener; WebAdapter replaces it without locking the source. */
    public static final class ListenerSlot {
        public volatile ConfigService listener;
    }

    public HashMap<String, Object> store(AdFormat format) {
        return stores.computeIfAbsent(format, f -> new HashMap<>());
    }

    public boolean contains(String key, AdFormat format) {
        return store(format).containsKey(key);
    }

    /** The value under key in the format's store, if there is one of the given type. */
    public Optional find(Class type, String key, AdFormat format) {
        Object value = store(format).get(key);
        return type.isInstance(value) ? Optional.of(value) : Optional.empty();
    }

    /**
     * Starts a preload queue for each ad result of the batch, reporting to the batch's listener, of
     * the kind that loads its format: 0 the interstitial, 1 the app open, 2 the full-screen service
     * that rewarded and rewarded interstitial ads load through. A banner or native result has no
     * such kind and is not preloaded. The backoff is the one scheduleRetry's comment works through.
     */
    public synchronized void dispatch(ArrayList items, AdResultListener callback) {
        for (Object item : items) {
            AdResult result = (AdResult) item;
            FeatureFlags format = FeatureFlags.fromValue(result.format);
            int kind = format == FeatureFlags.INTERSTITIAL ? 0 : format == FeatureFlags.APP_OPEN ? 1
                    : format == FeatureFlags.REWARDED || format == FeatureFlags.REWARDED_INTERSTITIAL ? 2 : -1;
            if (kind < 0) {
                continue;
            }
            StreamScheduler scheduler = new StreamScheduler(new ClientApi(), context, slot, listenerHolder.listener, result, callback,
                    ExecutorHolder.scheduledExecutor, new Backoff(1000L, 4000L), AdContext3.INSTANCE, kind);
            schedulers.add(scheduler);
            scheduler.refill();
        }
    }
}
