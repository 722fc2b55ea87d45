/*
 * Immutable record of two ints, a name and a timestamp that writes itself into a Parcel as a
 * headed object with numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends AbstractParcelable {

   public static final Parcelable.Creator CREATOR = new ParcelableCreator(1);
   public final int code;
   public final int level;
   public final String name;
   public final long timestamp;


   public ParcelableData(int code, int level, long timestamp, String name) {
      this.code = code;
      this.level = level;
      this.name = name;
      this.timestamp = timestamp;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The returned position must reach finishObjectHeader after the last field; fields go out as
      // ids 1 to 4, int headers declaring 4 bytes and the long 8.
      int header = StringDecoder.beginObjectHeader(dest, 20293);
      StringDecoder.writeHeader(dest, 1, 4);
      dest.writeInt(this.code);
      StringDecoder.writeHeader(dest, 2, 4);
      dest.writeInt(this.level);
      StringDecoder.writeString(dest, 3, this.name);
      StringDecoder.writeHeader(dest, 4, 8);
      dest.writeLong(this.timestamp);
      StringDecoder.finishObjectHeader(dest, header);
   }
}
