/*
 * Groups consecutive samples into batches of up to 16 and writes each batch through the output as
 * one sample. Batching starts only after probe has found the expected header bytes; before that,
 * addSample only checks ordering. A batch carries the first sample's time and flags, the sum of
 * the sizes and the last offset.
 */
package unnamed;

public final class SampleBatcher {
   public final byte[] header = new byte[10];
   public int pendingCount;
   public long firstTimestamp;
   public int firstFlags;
   public int batchSize;
   public int lastOffset;
   public boolean hasHeader;

   public final void flushBatch(SampleOutput output, PayloadKey payloadKey) {
      if (this.pendingCount > 0) {
         output.writeSample(this.firstTimestamp, this.firstFlags, this.batchSize, this.lastOffset, payloadKey);
         this.pendingCount = 0;
      }
   }

   public final void addSample(SampleOutput output, long timeUs, int flags, int size, int offset, PayloadKey payloadKey) {
      // The new sample's end, size + offset, must not come before the last recorded offset;
      // otherwise IllegalStateException is thrown.
      boolean inOrder = this.lastOffset <= size + offset;
      String message = StringDecoder.decode(-268770463447093L);
      if (!inOrder) {
         throw new IllegalStateException(message);
      }

      if (this.hasHeader) {
         int previousCount = this.pendingCount;
         int count = this.pendingCount = previousCount + 1;
         // The first sample of a batch supplies the time and flags, and resets the running size.
         if (previousCount == 0) {
            this.firstTimestamp = timeUs;
            this.firstFlags = flags;
            this.batchSize = 0;
         }

         this.batchSize += size;
         this.lastOffset = offset;
         // A batch is flushed when its 16th sample arrives. With 20 samples, 16 go out here and
         // the last 4 wait for an explicit flushBatch.
         if (count >= 16) {
            this.flushBatch(output, payloadKey);
         }
      }

   }

   public final void probe(PeekableInput input) {
      if (!this.hasHeader) {
         byte[] buffer = this.header;
         input.peekFully(buffer, 0, 10);
         // Resetting the peek position after peeking leaves the input where it was.
         input.resetPeekPosition();
         // The header matches when bytes 4 to 6 equal fixed values and byte 7 is 186 or 187,
         // because its lowest bit is masked off.
         if (buffer[4] == -8 && buffer[5] == 114 && buffer[6] == 111 && (buffer[7] & 0xfe) == 186) {
            this.hasHeader = true;
         }
      }

   }
}
