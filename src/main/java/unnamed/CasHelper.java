package unnamed;

import sun.misc.Unsafe;

public abstract class CasHelper {
   // Retries while the field still holds the expected value
   public static boolean compareAndSetField(Unsafe unsafe, ListenableTask target, long offset, Object expected, Object update) {
      // A failed swap is retried while the field still holds expected. false is returned only once
      // another value is seen there.
      while(!unsafe.compareAndSwapObject(target, offset, expected, update)) {
         if(unsafe.getObject(target, offset) != expected) {
            return false;
         }
      }

      return true;
   }
}
