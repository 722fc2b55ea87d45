/*
 * Owns a growable data buffer and a scratch buffer, allocated on the heap or directly according to
 * the allocation type fixed at construction. Callers grow the data buffer with ensureCapacity
 * before writing, flip both buffers to switch from writing to reading, and reset to clear them for
 * reuse. The static block loads a native library when the class initializes.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class GrowableBuffers extends ValueTag {
   public final int allocationType;
   public ByteBuffer dataBuffer;
   public long sizeLimit;
   public ByteBuffer scratchBuffer;
   public final CryptoInfoHolder stats = new CryptoInfoHolder();
   public Config2 dataSource;
   public boolean flipped;

   static {
      NativeLibraries.load(StringDecoder.decode(-916786539132981L));
   }

   public GrowableBuffers(int allocationType) {
      this.allocationType = allocationType;
   }

   /**
    * Clears the inherited value and both buffers but keeps their allocations, so a later
    * ensureCapacity can reuse that capacity.
    */
   public void reset() {
      this.value = 0;
      ByteBuffer buffer = this.dataBuffer;
      if (buffer != null) {
         ((Buffer)buffer).clear();
      }

      buffer = this.scratchBuffer;
      if (buffer != null) {
         ((Buffer)buffer).clear();
      }

      this.flipped = false;
   }

   public final void ensureCapacity(int length) {
      ByteBuffer current = this.dataBuffer;
      if (current == null) {
         this.dataBuffer = this.allocateBuffer(length);
      } else {
         int capacity = current.capacity();
         int position = current.position();
         // Room is measured from the current position: capacity 100, position 80 and length 30
         // need 110, so a 110-byte buffer is made.
         int required = length + position;
         if (capacity >= required) {
            this.dataBuffer = current;
         } else {
            ByteBuffer grown = this.allocateBuffer(required);
            grown.order(current.order());
            if (position > 0) {
               ((Buffer)current).flip();
               grown.put(current);
            }

            this.dataBuffer = grown;
         }
      }
   }

   public final void flipBuffers() {
      ByteBuffer buffer = this.dataBuffer;
      if (buffer != null) {
         ((Buffer)buffer).flip();
      }

      buffer = this.scratchBuffer;
      if (buffer != null) {
         ((Buffer)buffer).flip();
      }

   }

   public final boolean canGrow() {
      return this.hasFlag(1073741824);
   }

   public final ByteBuffer allocateBuffer(int size) {
      int type = this.allocationType;
      // Type 1 gives a heap buffer and type 2 a direct one; any other type throws, naming the
      // current and requested capacities.
      if (type == 1) {
         return ByteBuffer.allocate(size);
      } else if (type == 2) {
         return ByteBuffer.allocateDirect(size);
      } else {
         ByteBuffer current = this.dataBuffer;
         int currentCapacity;
         if (current == null) {
            currentCapacity = 0;
         } else {
            currentCapacity = current.capacity();
         }

         StringBuilder builder = new StringBuilder();
         StringHelpers.appendInt(-916129409136693L, builder, currentCapacity);
         StringHelpers.appendInt(-916760769329205L, builder, size);
         throw new InvalidStateException(StringHelpers.appendAndBuild(-916777949198389L, builder));
      }
   }
}
