/*
 * Computes a value once with double-checked locking. The volatile initializer field also serves as
 * the done flag: after the first get it holds the UNINITIALIZED sentinel, and value holds the
 * result.
 */
package unnamed;

public final class LazyValue3 implements DiskTask {
   public static final MediationAdapterBridge UNINITIALIZED = new MediationAdapterBridge(20, (byte)0);
   public volatile DiskTask initializer;
   public Object value;
   public final ArrayListSupplier lock = new ArrayListSupplier();

   public LazyValue3(DiskTask initializer) {
      this.initializer = initializer;
   }

   // Runs the initializer once, then replaces it with the sentinel
   @Override
   public final Object get() {
      Object current = this.initializer;
      MediationAdapterBridge uninitialized = UNINITIALIZED;
      // Fast path: value is written before the volatile write of the sentinel. A reader that sees
      // the sentinel therefore also sees value, and it skips the lock.
      if(current != uninitialized) {
         ArrayListSupplier monitor = this.lock;
         synchronized(monitor) {
            // Second check under the lock, so two racing callers run the initializer only once.
            if(this.initializer != uninitialized) {
               current = this.initializer.get();
               this.value = current;
               this.initializer = uninitialized;
               return current;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object current = this.initializer;
      String text;
      // After the first get, the text shows the computed value; before that, it shows the pending
      // initializer.
      if(current == UNINITIALIZED) {
         text = String.valueOf(this.value);
         StringBuilder builder = new StringBuilder();
         StringHelpers.appendString(-2428756761245749L, builder, text);
         text = StringHelpers.appendAndBuild(-2428314379614261L, builder);
         current = text;
      }

      String description = String.valueOf(current);
      StringBuilder builder = new StringBuilder();
      StringHelpers.appendString(-2428322969548853L, builder, description);
      return StringHelpers.appendAndBuild(-2428404573927477L, builder);
   }
}
