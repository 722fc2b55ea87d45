package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Optional;

/**
 * The web data WebAdapter serves: one keyed store per AdFormat (PRIMARY, SECONDARY, TERTIARY), the
 * status listener, and the batches received with their result listeners. Callers lock the source
 * around each lookup.
 */
public final class WebSource {
    public final EnumMap<AdFormat, HashMap<String, Object>> stores = new EnumMap<>(AdFormat.class);
    public final ListenerSlot listenerHolder = new ListenerSlot();
    /** Received batches, each as a pair of its items and its result listener, oldest first. */
    public final ArrayList<Pair> batches = new ArrayList<>();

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

    public synchronized void dispatch(ArrayList items, AdResultListener callback) {
        batches.add(new Pair(items, callback));
    }
}
