/*
 * Insertion-ordered map that can be frozen. put, putAll, remove and clear check the mutable flag
 * and throw UnsupportedOperationException once makeImmutable has run, and writes reject null keys
 * and values. equals and hashCode treat byte[] values by content, so maps holding equal byte
 * arrays compare and hash alike. EMPTY is a shared frozen instance, and copyMutable gives a
 * writable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    /**
     * Frozen in the static block, so any write to it throws.
     */
    public static final ImmutableLinkedMap EMPTY;

    public boolean mutable;

    static {
        EMPTY = new ImmutableLinkedMap();
        EMPTY.makeImmutable();
    }

    public ImmutableLinkedMap() {
        super();

        mutable = true;
    }

    public static ImmutableLinkedMap emptyMap() {
        return EMPTY;
    }

    /**
     * Byte arrays hash by content: start from the length, then apply h = h * 31 + byte for each
     * byte, mapping a final 0 to 1. For {1, 2} this gives 2, then 63, then 1955. A LazyValue
     * throws, and any other object uses its own hashCode.
     */
    public static int elementHash(Object object) {
        if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            int h = bytes.length;
            for (int i = 0; i < bytes.length; i++) {
                h = h * 31 + bytes[i];
            }
            return h == 0 ? 1 : h;
        } else if (object instanceof LazyValue) {
            throw new UnsupportedOperationException();
        } else {
            return object.hashCode();
        }
    }

    public final ImmutableLinkedMap copyMutable() {
        // An empty source gets a fresh map instead of a copy. Either way the flag is set, so the
        // copy accepts writes even when this map is frozen.
        ImmutableLinkedMap copy = isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(this);
        copy.mutable = true;
        return copy;
    }

    public final void makeImmutable() { mutable = false; }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet instead of the live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = false;

        if (o instanceof Map) {
            Map m = (Map) o;

            if (this == m) {
                equals = true;
            } else {
                if (size() != m.size()) {
                    equals = false;
                } else {
                    equals = true;
                    Iterator it = entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry e = (Map.Entry) it.next();
                        if (!m.containsKey(e.getKey())) {
                            equals = false;
                            break;
                        }
                        Object lhs = e.getValue();
                        Object rhs = m.get(e.getKey());
                        // byte[] values are compared with Arrays.equals, because array equals
                        // tests identity. This matches the content hash in elementHash.
                        if (lhs instanceof byte[] && rhs instanceof byte[]) {
                            if (!Arrays.equals((byte[]) lhs, (byte[]) rhs)) {
                                equals = false;
                                break;
                            }
                        } else if (!lhs.equals(rhs)) {
                            equals = false;
                            break;
                        }
                    }
                }
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Sums key-hash XOR value-hash over all entries, so the result does not depend on
            // iteration order.
            h += elementHash(entry.getKey()) ^ elementHash(entry.getValue());
        }
        return h;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map m) {
        checkMutable();

        // Every entry is checked before any is copied, so a null key or value throws while this
        // map is still unchanged.
        for (Object key : m.keySet()) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(m.get(key));
        }
        super.putAll(m);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    /**
     * Does not set mutable, so it stays false and a map made this way rejects writes. copyMutable
     * sets the flag after calling it.
     */
    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
