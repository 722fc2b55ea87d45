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

   /**
    * An index past the end reads as null instead of throwing.
    */
   public final Object get(int key) {
      AtomicReferenceArray var2 = this.array;
      Object var3;
      if (key < var2.length()) {
         var3 = var2.get(key);
      } else {
         var3 = null;
      }

      return var3;
   }

   public final void set(int key, ArrayEntry value) {
      AtomicReferenceArray var4 = this.array;
      int var3 = var4.length();
      if (key < var3) {
         var4.set(key, value);
      } else {
         // Growth picks the larger of double the length and key + 1. With length 4, key 5 gives 8
         // and key 9 gives 10. Length 0 always gives key + 1.
         int var6 = key + 1;
         int var5 = var3 * 2;
         if (var6 >= var5) {
            var5 = var6;
         }

         AtomicReferenceArray var7 = new AtomicReferenceArray(var5);

         for(var5 = 0; var5 < var3; ++var5) {
            var7.set(var5, var4.get(var5));
         }

         var7.set(key, value);
         this.array = var7;
      }

   }
}
