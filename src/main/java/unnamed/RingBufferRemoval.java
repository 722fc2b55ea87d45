/*
 * Cancels one queued element of a ring buffer when disposed. Under the buffer's lock, it acts only
 * if its sequence is not already behind the head and its slot still holds this handle. In that
 * case it overwrites the slot and calls dropHead.
 */
package unnamed;

public final class RingBufferRemoval implements DisposableHandle {
   public final RingBuffer queue;
   public final long sequence;
   public final Object element;
   public final Continuation callback;

   public RingBufferRemoval(RingBuffer queue, long sequence, Object element, Continuation callback) {
      this.queue = queue;
      this.sequence = sequence;
      this.element = element;
      this.callback = callback;
   }

   @Override
   public final void dispose() {
      RingBuffer ring = this.queue;
      synchronized (ring) {
         if (this.sequence >= ring.getHead()) {
            Object[] buffer = ring.buffer;
            Checks.checkNotNull(buffer);
            long position = this.sequence;
            // Masking with length - 1 turns the sequence into a slot index, which relies on a
            // power-of-two length. For example, sequence 13 in an 8-slot buffer lands in slot 5.
            // The identity check skips slots that have since been reused.
            if (buffer[(int) position & buffer.length - 1] == this) {
               BufferUtils.setWrapped(buffer, position, BufferUtils.defaultLock);
               ring.dropHead();
            }
         }

      }
   }
}
