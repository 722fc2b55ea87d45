/*
 * Walks an index-based map's entries and also serves as the entry for the current position, so
 * next() returns the iterator itself rather than a new object. entryValid is true only between
 * next() and remove(); outside that window the entry accessors throw IllegalStateException. Keys
 * and values are read through map.get(index, 0) and map.get(index, 1). equals and hashCode follow
 * the Map.Entry rules: they compare both key and value, and XOR the two hashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapEntryIterator implements Iterator, Map.Entry {
   public final ArrayMap map;
   public boolean entryValid;
   public int last;
   public int index;

   public MapEntryIterator(ArrayMap map) {
      this.map = map;
      this.entryValid = false;
      // last is the highest valid index. Starting index at -1 makes the first next() land on 0. An
      // empty map gives last = -1, so hasNext is false at once.
      this.last = map.size() - 1;
      this.index = -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (!this.entryValid) {
         throw new IllegalStateException(StringDecoder.decode(-3458548184905781L));
      } else if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry) other;
         boolean result = false;
         Object otherKey = entry.getKey();
         Object key = this.map.get(this.index, 0);
         // Keys match when they are the same reference, including both being null, or when equals
         // says so. Values are then compared the same way.
         if (otherKey == key || otherKey != null && otherKey.equals(key)) {
            Object otherValue = entry.getValue();
            Object value = this.map.get(this.index, 1);
            if (otherValue == value || otherValue != null && otherValue.equals(value)) {
               result = true;
            }
         }
         return result;
      }
   }

   @Override
   public final Object getKey() {
      if (!this.entryValid) {
         throw new IllegalStateException(StringDecoder.decode(-3458324846606389L));
      } else {
         return this.map.get(this.index, 0);
      }
   }

   @Override
   public final Object getValue() {
      if (!this.entryValid) {
         throw new IllegalStateException(StringDecoder.decode(-3458032788830261L));
      } else {
         return this.map.get(this.index, 1);
      }
   }

   @Override
   public final boolean hasNext() {
      if (this.index < this.last) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      if (!this.entryValid) {
         throw new IllegalStateException(StringDecoder.decode(-3457156615501877L));
      } else {
         Object key = this.map.get(this.index, 0);
         Object value = this.map.get(this.index, 1);
         int keyHash;
         if (key == null) {
            keyHash = 0;
         } else {
            keyHash = key.hashCode();
         }

         int valueHash;
         if (value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         // A null key or value counts as hash 0, so an entry with a null value hashes as just its
         // key's hash.
         return keyHash ^ valueHash;
      }
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         ++this.index;
         this.entryValid = true;
         return this;
      }
   }

   @Override
   public final void remove() {
      if (!this.entryValid) {
         throw new IllegalStateException();
      } else {
         // Stepping index and last back by one makes the next call to next() read the same
         // position again, and ends iteration one entry sooner. Clearing entryValid stops a second
         // remove on the same entry.
         this.map.removeAt(this.index);
         --this.index;
         --this.last;
         this.entryValid = false;
      }
   }

   @Override
   public final Object setValue(Object newValue) {
      if (!this.entryValid) {
         throw new IllegalStateException(StringDecoder.decode(-3458840242681909L));
      } else {
         ArrayMap owner = this.map;
         int position = this.index;
         // Only maps of kind 0 allow writing a value through the entry; other kinds throw
         // UnsupportedOperationException.
         switch (owner.kind) {
            case 0:
               {
                  // values sit at the odd slots of the interleaved key/value array
                  int slot = (position << 1) + 1;
                  // For entry 2 the value slot is (2 << 1) + 1 = 5.
                  Object[] values = owner.data.values;
                  Object oldValue = values[slot];
                  values[slot] = newValue;
                  return oldValue;
               }
            default:
               throw new UnsupportedOperationException(StringDecoder.decode(-3461017791100981L));
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      // toString goes through the checked accessors, so it also throws when no entry is current.
      sb.append(this.getKey());
      sb.append(StringDecoder.decode(-3457414313539637L));
      sb.append(this.getValue());
      return sb.toString();
   }
}
