package unnamed;

import com.google.android.gms.ads.initialization.AdapterStatus;

import java.util.LinkedList;

/**
 * Keyed value whose kind picks its job: 0 a boolean flag, 1 a long flag, 3 a double flag and 8 a
 * string flag (each read from the stored preferences, else its default); 9 one adapter's
 * initialization status; 10 a
 * log payload queued for the remote connection. The queue, frame and descriptor fields serve the
 * holders that fill them in.
 */
public final class Key2 implements AdapterStatus {
    public final int scope;
    public final int kind;
    public final String name;
    public final Object defaultValue;
    public final Object lock = new Object();
    public Object queue = new LinkedList();
    public Object owner;
    public Object payload;
    public Object connection;
    public Object codec;
    public Object data;
    public int index;
    public int eventCode;

    public Key2(int scope, int kind, Object value, String name) {
        this.scope = scope;
        this.kind = kind;
        if (kind == 9) {
            // value is the adapter's state and name its description.
            this.defaultValue = value;
            this.name = name;
        } else {
            // value is the key and name the default text.
            this.name = (String) value;
            this.defaultValue = name;
        }
    }

    public Key2(AdState owner, byte[] payload) {
        this(0, 10, null, null);
        this.owner = owner;
        this.payload = payload;
    }

    public static Key2 createBooleanKey(String name, boolean defaultValue) {
        return new Key2(0, name, Boolean.valueOf(defaultValue));
    }

    public static Key2 createLongKey(String name, long defaultValue) {
        return new Key2(1, name, Long.valueOf(defaultValue));
    }

    /** A double flag; stored preferences hold no doubles, so it reads as its default. */
    public static Key2 createDoubleKey(String name, double defaultValue) {
        return new Key2(3, name, Double.valueOf(defaultValue));
    }

    private Key2(int kind, String name, Object defaultValue) {
        this.scope = 0;
        this.kind = kind;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The stored preference under name when there is one, else the default. */
    public final Object getValue() {
        PreferenceSource source = PreferenceHolder.ref.get();
        return source == null ? this.defaultValue : source.read(this.name, this.defaultValue);
    }

    public final Object get() {
        return getValue();
    }

    /** Hands out a pooled buffer of at least size bytes, or a new one. */
    public final synchronized byte[] getBuf(int size) {
        LinkedList<byte[]> pool = (LinkedList<byte[]>) this.queue;
        for (int i = 0; i < pool.size(); i++) {
            if (pool.get(i).length >= size) {
                return pool.remove(i);
            }
        }
        return new byte[size];
    }

    public final synchronized void returnBuf(byte[] buf) {
        if (buf != null) {
            ((LinkedList<byte[]>) this.queue).add(buf);
        }
    }

    public final void add(Object item) {
        synchronized (this.lock) {
            ((LinkedList) this.queue).add(item);
        }
    }

    @Override
    public final AdapterStatus.State getInitializationState() {
        return (AdapterStatus.State) this.defaultValue;
    }

    @Override
    public final String getDescription() {
        return this.name;
    }

    @Override
    public final int getLatency() {
        return this.scope;
    }
}
