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
      RingBuffer var4 = this.queue;
      synchronized (var4) {
         // Nothing happens unless the sequence is not behind the head and its slot still holds
         // this handle.
         if (this.sequence >= var4.getHead()) {
            Object[] var2 = var4.buffer;
            Checks.checkNotNull(var2);
            long var3 = this.sequence;
            // Masking assumes a power-of-two buffer length: sequence 10 in a length-8 buffer maps
            // to slot 2.
            if (var2[(int) var3 & var2.length - 1] == this) {
               BufferUtils.setWrapped(var2, var3, BufferUtils.defaultLock);
               var4.dropHead();
            }
         }

      }
   }
}
