/*
 * Iterates the lines of a BufferedReader held by an IterableAdapter, reading one line ahead.
 * hasNext reads only when no line is cached and the end has not been seen, so repeated hasNext
 * calls do not skip lines. next hands out the cached line and clears it. I/O errors reach the
 * caller unwrapped, and remove is unsupported.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator {
   public final IterableAdapter source;
   /**
    * The line read ahead and not yet returned, or null when nothing is cached.
    */
   public String nextLine;
   /**
    * Set once readLine returns null, so the reader is never read again after its end.
    */
   public boolean eof;

   public LineIterator(IterableAdapter source) {
      this.source = source;
   }

   public final boolean hasNext() {
      try {
         boolean result = false;
         String line;
         line = this.nextLine;
         if (line == null && !this.eof) {
            line = ((BufferedReader)this.source.source).readLine();
            this.nextLine = line;
            if (line == null) {
               this.eof = true;
            }
         }

         line = this.nextLine;
         if (line != null) {
            result = true;
         }

         return result;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final Object next() {
      String request;
      if (this.hasNext()) {
         request = this.nextLine;
         // Clearing the cache makes the next hasNext read a fresh line instead of returning this
         // one again.
         this.nextLine = null;
         ParcelUtils.checkNotNullNoMessage(request);
         return request;
      } else {
         throw new NoSuchElementException();
      }
   }

   public final void remove() {
      throw new UnsupportedOperationException(EncodedStrings.decode(-5002524503308341L));
   }

   // Rethrows the original throwable unchanged, including checked ones.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
