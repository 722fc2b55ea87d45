/*
 * Parcelable holder of a possibly absent ParcelFileDescriptor plus seekable, sealed, position and
 * read-only settings. The descriptor is the only non-final field; detachStream hands it out once
 * as an auto-closing input stream and clears it, and every read of it takes the object's lock.
 * writeToParcel opens a header, writes the descriptor as field 2 and the four settings as fields 3
 * to 6, then closes the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelFileHolder extends ParcelableBase {

   public static final Parcelable.Creator CREATOR =  new CreatorHolder(6);
   public ParcelFileDescriptor pfd;
   public final boolean readOnly;
   public final long position;
   public final boolean sealed;
   public final boolean seekable;


   public ParcelFileHolder(ParcelFileDescriptor pfd, boolean seekable, boolean sealed, long position, boolean readOnly) {
      this.pfd = pfd;
      this.seekable = seekable;
      this.sealed = sealed;
      this.position = position;
      this.readOnly = readOnly;
   }

   public ParcelFileHolder() {
      this((ParcelFileDescriptor)null, false, false, 0L, false);
   }

   /**
    * Returns null when the descriptor was never set or was already detached, so a second call
    * after a successful one returns null.
    */
   public final synchronized ParcelFileDescriptor.AutoCloseInputStream detachStream() {
      ParcelFileDescriptor.AutoCloseInputStream stream;
      if(this.pfd == null) {
         stream = null;
      } else {
         stream = new ParcelFileDescriptor.AutoCloseInputStream(this.pfd);
         this.pfd = (ParcelFileDescriptor)null;
      }

      return stream;
   }

   public final boolean hasDescriptor() {
      ParcelFileDescriptor descriptor;
      synchronized(this) {
         descriptor = this.pfd;
      }

      return descriptor != null;
   }

   public final synchronized boolean isSealed() {
      return this.sealed;
   }

   public final synchronized boolean isReadOnly() {
      return this.readOnly;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value from beginHeader is passed back to finishHeader after the last field, bracketing
      // all field writes.
      int header = StringDecoder.beginHeader(parcel, 20293);
      ParcelFileDescriptor descriptor;
      synchronized(this) {
         descriptor = this.pfd;
      }

      StringDecoder.writeParcelable(parcel, 2, descriptor, flags);
      int seekableValue;
      synchronized(this) {
         seekableValue = this.seekable ? 1 : 0;
      }

      // The second number matches the bytes written after each header: 4 before each writeInt of a
      // boolean as 0 or 1, and 8 before the writeLong of position.
      StringDecoder.writeFieldHeader(parcel, 3, 4);
      parcel.writeInt(seekableValue);
      int sealedValue = this.isSealed() ? 1 : 0;

      StringDecoder.writeFieldHeader(parcel, 4, 4);
      parcel.writeInt(sealedValue);
      long positionValue;
      synchronized(this) {
         positionValue = this.position;
      }

      StringDecoder.writeFieldHeader(parcel, 5, 8);
      parcel.writeLong(positionValue);
      int readOnlyValue = this.isReadOnly() ? 1 : 0;

      StringDecoder.writeFieldHeader(parcel, 6, 4);
      parcel.writeInt(readOnlyValue);
      StringDecoder.finishHeader(parcel, header);
   }
}
