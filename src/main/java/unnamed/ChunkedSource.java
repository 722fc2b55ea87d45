/*
 * Delivers one stream's received bytes to a reader while keeping flow control in step. read blocks
 * on the owning DataStream's monitor, under its read timeout, until bytes are buffered, the source
 * is exhausted or an error code is set. It then copies at most 8192 bytes and sends a window
 * update once enough bytes go unacknowledged. close discards whatever is still buffered, wakes
 * waiting threads and lets the stream cancel itself; after close, every read throws IOException.
 */
package unnamed;

import java.io.IOException;

public final class ChunkedSource implements ByteSource {
   /**
    * Bytes received for the stream and not yet handed to a reader; read and close touch it only
    * while holding the owner's monitor.
    */
   public final SegmentBuffer buffer;
   public final SegmentBuffer pending;
   public final long byteCount;
   /**
    * Once this is set and the buffer is drained, read returns -1 instead of waiting.
    */
   public boolean sourceExhausted;
   public boolean finished;
   public final DataStream owner;

   public ChunkedSource(DataStream owner, long byteCount) {
      this.owner = owner;
      this.pending = new SegmentBuffer();
      this.buffer = new SegmentBuffer();
      this.byteCount = byteCount;
   }

   @Override
   public final Timeout timeout() {
      return this.owner.readTimeout;
   }

   @Override
   public final long read(long byteCount, SegmentBuffer sink) {
      try {
         while(true) {
            DataStream stream = this.owner;
            ErrorCode errorCode;
            long bytesRead;
            synchronized(stream) {
               this.owner.readTimeout.enter();
               done: {
                  try {
                     DataStream current = this.owner;
                     errorCode = current.errorCode;
                     if(errorCode == null) {
                        errorCode = null;
                     }

                     if(this.finished) {
                        throw new IOException(StringDecoder.decode(-4283766021290037L));
                     }

                     if(!current.pendingHeaders.isEmpty()) {
                        this.owner.getClass();
                     }

                     SegmentBuffer readBuffer = this.buffer;
                     long available = readBuffer.size;
                     if(available > 0L) {
                        // Caps each read at 8192 bytes; for example, a 20000-byte buffer and a
                        // byteCount of 65536 yield 8192 now, leaving 11808 for later calls.
                        bytesRead = readBuffer.read(Math.min(byteCount, Math.min(8192L, available)), sink);
                        DataStream target = this.owner;
                        // Counts bytes consumed but not yet acknowledged; with an initial window
                        // of 65535 the update below fires once this reaches 32767, and the counter
                        // then restarts at zero.
                        long unacknowledged = target.unacknowledgedBytes += bytesRead;
                        // Acknowledge consumed bytes once half of this side's initial window is used.
                        if(errorCode == null && unacknowledged >= target.connection.localSettings.initialWindowSize() / 2) {
                           DataStream windowStream = this.owner;
                           windowStream.connection.writeWindowUpdate(windowStream.streamId, windowStream.unacknowledgedBytes);
                           this.owner.unacknowledgedBytes = 0L;
                        }
                        break done;
                     }

                     if(this.sourceExhausted || errorCode != null) {
                        bytesRead = -1L;
                        break done;
                     }

                     // Waits for more data; the finally exits the timeout and the continue re-runs
                     // every check, since an error, a close or new bytes may have arrived
                     // meanwhile.
                     this.owner.waitForIo();
                  } finally {
                     this.owner.readTimeout.exit();
                  }
                  continue;
               }
            }

            // Connection-level accounting runs outside the stream lock. An error is reported only
            // once the buffer is empty, so bytes received before it are still delivered first.
            if(bytesRead != -1L) {
               this.owner.connection.onBytesRead(bytesRead);
               return bytesRead;
            }
            if(errorCode != null) {
               throw new ResponseException(errorCode);
            }
            return -1L;
         }
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   @Override
   public final void close() {
      long remaining;
      synchronized(this.owner) {
         this.finished = true;
         SegmentBuffer readBuffer = this.buffer;
         remaining = readBuffer.size;
         readBuffer.clear();
         if(!this.owner.pendingHeaders.isEmpty()) {
            DataStream stream = this.owner;
            stream.getClass();
         }

         // Wakes threads waiting on the stream's monitor; a reader woken this way loops back, sees
         // finished and throws.
         this.owner.notifyAll();
      }

      // Discarded bytes are still reported, so the connection counts them as consumed.
      if(remaining > 0L) {
         this.owner.connection.onBytesRead(remaining);
      }

      this.owner.cancelIfNecessary();
   }

   /**
    * The generic cast is erased at run time, which lets any throwable, checked or not, escape
    * without being declared.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
