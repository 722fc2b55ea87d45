package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Insertion-ordered hash map that is filled, then frozen: after freeze every change throws.
 * Entries live in keys, values and hashCodes in insertion order; next is the hash table, holding
 * each entry's index plus one (0 marks a free slot), probed linearly. A key's slot is its spread
 * hash shifted right by tableBits. seed is kept as given by the factory.
 */
public final class ImmutableHashMap extends AbstractMap {
    public Object[] keys = new Object[8];
    public Object[] values;
    public int[] hashCodes = new int[8];
    public int[] next = new int[16];
    public int seed = 2;
    public int size;
    public int tableBits = 28;
    public boolean frozen;

    public void freeze() {
        frozen = true;
    }

    private void checkMutable() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }

    private int slotOf(int hash) {
        return (hash * -1640531527) >>> tableBits;
    }

    private int indexOf(Object key) {
        int hash = Objects.hashCode(key);
        int mask = next.length - 1;
        for (int slot = slotOf(hash), probes = 0; probes < next.length; slot = (slot + 1) & mask, probes++) {
            int entry = next[slot];
            if (entry == 0) {
                return -1;
            }
            if (hashCodes[entry - 1] == hash && Objects.equals(keys[entry - 1], key)) {
                return entry - 1;
            }
        }
        return -1;
    }

    private void link(int index) {
        int mask = next.length - 1;
        int slot = slotOf(hashCodes[index]);
        while (next[slot] != 0) {
            slot = (slot + 1) & mask;
        }
        next[slot] = index + 1;
    }

    private void rehash(int tableSize) {
        next = new int[tableSize];
        tableBits = Integer.numberOfLeadingZeros(tableSize) + 1;
        for (int i = 0; i < size; i++) {
            link(i);
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 || values == null ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        if (values == null) {
            values = new Object[keys.length];
        }
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (size == keys.length) {
            int capacity = keys.length * 2;
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
            hashCodes = Arrays.copyOf(hashCodes, capacity);
        }
        keys[size] = key;
        values[size] = value;
        hashCodes[size] = Objects.hashCode(key);
        size++;
        if (size * 4 > next.length * 3) {
            rehash(next.length * 2);
        } else {
            link(size - 1);
        }
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        int tail = size - index - 1;
        System.arraycopy(keys, index + 1, keys, index, tail);
        System.arraycopy(values, index + 1, values, index, tail);
        System.arraycopy(hashCodes, index + 1, hashCodes, index, tail);
        size--;
        keys[size] = null;
        values[size] = null;
        rehash(next.length);
        return old;
    }

    @Override
    public void clear() {
        checkMutable();
        Arrays.fill(keys, null);
        if (values != null) {
            Arrays.fill(values, null);
        }
        size = 0;
        Arrays.fill(next, 0);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public int size() {
                return size;
            }

            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int position;

                    @Override
                    public boolean hasNext() {
                        return position < size;
                    }

                    @Override
                    public Object next() {
                        if (position >= size) {
                            throw new NoSuchElementException();
                        }
                        final int index = position++;
                        return new SimpleEntry(keys[index], values[index]) {
                            @Override
                            public Object setValue(Object value) {
                                checkMutable();
                                values[index] = value;
                                return super.setValue(value);
                            }
                        };
                    }
                };
            }
        };
    }
}
