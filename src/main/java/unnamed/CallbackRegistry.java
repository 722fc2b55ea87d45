package unnamed;

import com.google.android.gms.common.api.Status;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds a pair of lookup maps. The no-argument constructor makes them synchronized weak-key maps,
 * so an entry disappears once its key is no longer referenced elsewhere.
 */
public final class CallbackRegistry {
    /** The registry that replies to messages sent to an ad's web content are matched in. */
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public final Map enumToKey;
    public final Map keyToEnum;
    /** Callbacks waiting for the reply to a message, by the id the message carried. */
    public final Map pending = new ConcurrentHashMap();

    /**
     * The given maps are kept as they are and are not wrapped or synchronized here.
     */
    public CallbackRegistry(Map map, Map map2) {
        this.enumToKey = map;
        this.keyToEnum = map2;
    }

    public CallbackRegistry() {
        this.enumToKey = Collections.synchronizedMap(new WeakHashMap());
        this.keyToEnum = Collections.synchronizedMap(new WeakHashMap());
    }

    /** Keeps callback for the reply that carries id. */
    public void register(String id, Object callback) {
        this.pending.put(id, callback);
    }

    public void notifyListeners(boolean notifyAllEntries, Status status) {
        HashMap snapshot;
        HashMap snapshot2;
        // Each map is copied under its own lock, because iterating a synchronized map needs
        // external locking. Listeners then run on the copies with no lock held.
        synchronized (this.enumToKey) {
            snapshot = new HashMap(this.enumToKey);
        }
        synchronized (this.keyToEnum) {
            snapshot2 = new HashMap(this.keyToEnum);
        }
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
            // With notifyAllEntries set every entry is notified; otherwise only entries whose value is true.
            if (notifyAllEntries || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) snapshot2.entrySet()) {
            if (notifyAllEntries || (Boolean) entry2.getValue()) {
                ((StatusListener) entry2.getKey()).notifyCallbackUnregister(new StatusError(status));
            }
        }
    }

    /**
     * A key with no mapping throws GeneralSecurityException naming the key, so callers never
     * receive null.
     */
    public Enum toEnum(Object key) throws GeneralSecurityException {
        Enum enumR = (Enum) this.keyToEnum.get(key);
        if (enumR == null) {
            String valueOf = String.valueOf(key);
            throw new GeneralSecurityException(StringDecoder.decode(-901642484447285L).concat(valueOf));
        }
        return enumR;
    }

    public Object fromEnum(Enum enumR) throws GeneralSecurityException {
        Object key = this.enumToKey.get(enumR);
        if (key == null) {
            String valueOf = String.valueOf(enumR);
            throw new GeneralSecurityException(StringDecoder.decode(-901779923400757L).concat(valueOf));
        }
        return key;
    }
}
