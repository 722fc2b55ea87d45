/*
 * Reads a byte range of a local file named by a URI path, following the open, read, close order of
 * its base data source. open seeks to the requested position and works out how many bytes remain.
 * read never returns more than that count. close releases the file and reports the end of the
 * transfer only if open had succeeded. Failures are raised as ProcessingException2 with a numeric
 * reason code.
 */
package unnamed;

import android.net.Uri;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource extends BaseDataSource {
   public RandomAccessFile file;
   public Uri uri;
   public long bytesRemaining;
   public boolean opened;

   public FileDataSource(boolean isNetwork) {
      super(isNetwork);
   }

   @Override
   public final long open(DataSpec dataSpec) throws ProcessingException2 {
      this.uri = dataSpec.uri;
      this.transferInitializing(dataSpec);

      try {
         String path = this.uri.getPath();
         // Throws NullPointerException when the URI has no path, and the RuntimeException handler
         // below turns that into code 2000.
         path.getClass();
         this.file = new RandomAccessFile(path, StringDecoder.decode(-892425484630069L));
      } catch (FileNotFoundException e) {
         // A URI with a query or fragment gets code 1004, with path, query and fragment in the
         // message. This check runs before the permission test.
         if (!TextUtils.isEmpty(this.uri.getQuery()) || !TextUtils.isEmpty(this.uri.getFragment())) {
            throw new ProcessingException2(String.format(StringDecoder.decode(-892434074564661L), this.uri.getPath(), this.uri.getQuery(), this.uri.getFragment()), e, 1004);
         }

         // An EACCES cause maps to 2006, the same code as a SecurityException. Any other missing
         // file gives 2005.
         if (e.getCause() instanceof ErrnoException && ((ErrnoException)e.getCause()).errno == OsConstants.EACCES) {
            throw new ProcessingException2(2006, e);
         }

         throw new ProcessingException2(2005, e);
      } catch (SecurityException e) {
         throw new ProcessingException2(2006, e);
      } catch (RuntimeException e) {
         throw new ProcessingException2(2000, e);
      }

      try {
         this.file.seek(dataSpec.position);
         // Length -1 means read to the end of the file. For a 1000-byte file at position 200, 800
         // bytes remain.
         this.bytesRemaining = dataSpec.length == -1L ? this.file.length() - dataSpec.position : dataSpec.length;
      } catch (IOException e) {
         throw new ProcessingException2(2000, e);
      }

      // A position past the end gives a negative count, such as -200 for position 1200 in a
      // 1000-byte file. It fails with 2008 before opened is set.
      if (this.bytesRemaining < 0L) {
         throw new ProcessingException2(null, null, 2008);
      } else {
         this.opened = true;
         this.transferStarted(dataSpec);
         return this.bytesRemaining;
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int readLength) throws ProcessingException2 {
      // A zero-length request returns 0 even at the end of data, and -1 is returned only once
      // bytesRemaining reaches zero.
      if (readLength == 0) {
         return 0;
      } else if (this.bytesRemaining == 0L) {
         return -1;
      } else {
         int bytesRead;
         try {
            // The request is capped at bytesRemaining, so an explicit length from open is never
            // exceeded even when the file is longer.
            bytesRead = this.file.read(buffer, offset, (int)Math.min(this.bytesRemaining, readLength));
         } catch (IOException e) {
            throw new ProcessingException2(2000, e);
         }

         // Only positive counts are deducted and reported, and a -1 from the file is returned
         // unchanged.
         if (bytesRead > 0) {
            this.bytesRemaining -= bytesRead;
            this.bytesTransferred(bytesRead);
         }

         return bytesRead;
      }
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final void close() throws ProcessingException2 {
      this.uri = null;

      try {
         if (this.file != null) {
            this.file.close();
         }
      } catch (IOException e) {
         throw new ProcessingException2(2000, e);
      } finally {
         // Cleared in finally so that a failed close still drops the file reference, and
         // transferEnded fires at most once per successful open.
         this.file = null;
         if (this.opened) {
            this.opened = false;
            this.transferEnded();
         }

      }

   }
}
