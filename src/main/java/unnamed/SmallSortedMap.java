/*
 * A sorted map keyed by Comparable that keeps up to maxArraySize of its smallest entries in a
 * sorted list searched by binary search and keeps the rest in a TreeMap. putEntry and
 * removeArrayEntry keep every list key below every overflow key: inserting into a full list pushes
 * the list's last entry into the overflow, and removing from the list pulls the overflow's first
 * entry back. Both containers start as shared empty collections and are replaced on first
 * insertion. Mutating calls throw UnsupportedOperationException once isImmutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int NONE;
    public final int maxArraySize;
    /**
     * Sorted by key, with at most maxArraySize entries; starts as an immutable empty list.
     */
    public List entryList;
    public Map overflowEntries;
    public boolean isImmutable;
    public volatile EntrySetView lazyEntrySet;
    /**
     * A descending view of the same TreeMap, replaced together with overflowEntries in
     * getOverflowMap.
     */
    public Map descendingOverflowEntries;
    /**
     * Created on the first entrySet call and reused after that.
     */
    public volatile EntrySetView entrySetCache;

    static {
        NONE = 0;
    }

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
        this.entryList = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
        this.descendingOverflowEntries = Collections.emptyMap();
    }

    public final Map.Entry getArrayEntryAt(int index) {
        return (Map.Entry) this.entryList.get(index);
    }

    public final Iterable getOverflowEntries() {
        return this.overflowEntries.isEmpty() ? NumberUtils.EMPTY_ITERABLE : this.overflowEntries.entrySet();
    }

    // Returns the index of the key, or -(insertion point + 1) when absent.
    public final int binarySearch(Comparable key) {
        int size = this.entryList.size();
        int high = size - 1;
        if (high >= 0) {
            // Compares with the last key first, so adding keys in ascending order costs one
            // comparison; with 3 entries, a larger key returns -(2 + 2) = -4, meaning insertion
            // point 3.
            int cmp = key.compareTo(((ArrayEntry) this.entryList.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            }

            if (cmp == 0) {
                return high;
            }
        }

        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((ArrayEntry) this.entryList.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else {
                // Reaching this point means cmp is 0, so the key is at mid.
                if (cmp <= 0) {
                    return mid;
                }

                low = mid + 1;
            }
        }

        return -(low + 1);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }

        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        boolean found;
        if (this.binarySearch(comparable) < 0 && !this.overflowEntries.containsKey(comparable)) {
            found = false;
        } else {
            found = true;
        }

        return found;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = this.binarySearch(comparable);
        Object value;
        if (index >= 0) {
            value = ((ArrayEntry) this.entryList.get(index)).value;
        } else {
            value = this.overflowEntries.get(comparable);
        }

        return value;
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.putEntry((Comparable) key, value);
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = this.binarySearch(key);
        if (index >= 0) {
            return ((ArrayEntry) this.entryList.get(index)).setValue(value);
        } else {
            this.checkMutable();
            // The first insertion replaces the shared empty list with an ArrayList sized to
            // maxArraySize.
            if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
                this.entryList = new ArrayList(this.maxArraySize);
            }

            // Turns the search result into an insertion point; for example, -4 becomes 3, and with
            // maxArraySize 3 that key goes to the overflow.
            index = -index - 1;
            int maxSize = this.maxArraySize;
            if (index >= maxSize) {
                return this.getOverflowMap().put(key, value);
            }

            // Move the last array entry to the overflow map to make room.
            if (this.entryList.size() == maxSize) {
                List entries = this.entryList;
                // The evicted entry has the list's largest key, so it becomes the overflow's
                // smallest, which keeps the two parts in order.
                ArrayEntry last = (ArrayEntry) entries.remove(maxSize - 1);
                this.getOverflowMap().put(last.key, last.value);
            }

            this.entryList.add(index, new ArrayEntry(this, key, value));
            return null;
        }
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        Comparable comparable = (Comparable) key;
        int index = this.binarySearch(comparable);
        if (index >= 0) {
            return this.removeArrayEntry(index);
        } else {
            // Skips the overflow while it is still the empty placeholder.
            return this.overflowEntries.isEmpty() ? null : this.overflowEntries.remove(comparable);
        }
    }

    public final Object removeArrayEntry(int index) {
        this.checkMutable();
        Object removed = ((ArrayEntry) this.entryList.remove(index)).value;
        // Appends the overflow's smallest entry at the end of the list, since it is larger than
        // every remaining list key, so the list stays full while the overflow has entries.
        if (!this.overflowEntries.isEmpty()) {
            SortedMap overflow = this.getOverflowMap();
            Iterator iterator = overflow.entrySet().iterator();
            Map.Entry first = (Map.Entry) iterator.next();
            ArrayEntry entry = new ArrayEntry(this, (Comparable) first.getKey(), first.getValue());
            this.entryList.add(entry);
            iterator.remove();
        }

        return removed;
    }

    @Override
    public final int size() {
        int arraySize = this.entryList.size();
        return this.overflowEntries.size() + arraySize;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, 2);
        }

        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SmallSortedMap) {
            SmallSortedMap that = (SmallSortedMap) other;
            int size = this.size();
            if (size != that.size()) {
                return false;
            } else {
                // When both maps split their entries the same way, the list entries are compared
                // pair by pair and then the overflow maps; otherwise the entry sets are compared.
                int arraySize = this.entryList.size();
                if (arraySize != that.entryList.size()) {
                    return this.entrySet().equals(that.entrySet());
                } else {
                    for (int i = 0; i < arraySize; ++i) {
                        if (!this.getArrayEntryAt(i).equals(that.getArrayEntryAt(i))) {
                            return false;
                        }
                    }

                    if (arraySize != size) {
                        return this.overflowEntries.equals(that.overflowEntries);
                    } else {
                        return true;
                    }
                }
            }
        } else {
            return super.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        int arraySize = this.entryList.size();
        int i = 0;

        int hash;
        // Adds the list entries' hashes to the overflow map's hash, which for a Map is the sum of
        // its entries' hashes.
        for (hash = 0; i < arraySize; ++i) {
            hash += ((ArrayEntry) this.entryList.get(i)).hashCode();
        }

        if (this.overflowEntries.size() > 0) {
            hash += this.overflowEntries.hashCode();
        }

        return hash;
    }

    public final void checkMutable() {
        if (!this.isImmutable) {
            return;
        }

        throw new UnsupportedOperationException();
    }

    public final SortedMap getOverflowMap() {
        this.checkMutable();
        // Creates the TreeMap on first need and sets the descending view from it at the same time.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap map = new TreeMap();
            this.overflowEntries = map;
            this.descendingOverflowEntries = map.descendingMap();
        }

        return (SortedMap) this.overflowEntries;
    }

}
