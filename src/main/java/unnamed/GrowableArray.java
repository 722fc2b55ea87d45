/*
 * Stores entries by integer index in an atomic array that grows on demand. Reads past the end
 * return null instead of throwing. A write past the end copies the entries into a larger array and
 * publishes it through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
   private volatile AtomicReferenceArray array;

   public GrowableArray(int capacity) {
      this.array = new AtomicReferenceArray(capacity);
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int key) {
      AtomicReferenceArray current = this.array;
      Object value;
      if (key < current.length()) {
         value = current.get(key);
      } else {
         value = null;
      }

      return value;
   }

   public final void set(int key, ArrayEntry value) {
      AtomicReferenceArray current = this.array;
      int length = current.length();
      if (key < length) {
         current.set(key, value);
      } else {
         int needed = key + 1;
         // The new length is double the old one, or key + 1 if that is larger. With length 4, key
         // 9 gives 10 and key 5 gives 8. A zero capacity grows to exactly key + 1.
         int newLength = length * 2;
         if (needed >= newLength) {
            newLength = needed;
         }

         AtomicReferenceArray grown = new AtomicReferenceArray(newLength);

         for(int i = 0; i < length; ++i) {
            grown.set(i, current.get(i));
         }

         grown.set(key, value);
         this.array = grown;
      }

   }
}
