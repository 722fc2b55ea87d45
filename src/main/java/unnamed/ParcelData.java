/*
 * Immutable parcelable that carries an int code and two strings, written to the parcel as numbered
 * header fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends ParcelableBase {

   public static final Parcelable.Creator CREATOR;
   public final int code;
   public final String name;
   public final String value;

   static {
      CREATOR = new unnamed.Creator(12);
   }

   /**
    * The argument order differs from the serialized order, where code is field 1, name is field 2
    * and value is field 3.
    */
   public ParcelData(final String name, final int code, final String value) {
      this.code = code;
      this.name = name;
      this.value = value;
   }

   @Override public final void writeToParcel(final Parcel parcel, final int flags) {
      final int beginObjectHeader = StringDecoder.beginObjectHeader(parcel, 20293);
      // Declares field 1 with a four-byte payload, which matches the single int written on the
      // next line.
      StringDecoder.writeHeaderField(parcel, 1, 4);
      parcel.writeInt(this.code);
      StringDecoder.writeString(parcel, 2, this.name);
      StringDecoder.writeString(parcel, 3, this.value);
      StringDecoder.finishObjectHeader(parcel, beginObjectHeader);
   }
}
