/*
 * Holds an immutable node made of a label, width, height, start and end times and an array of
 * parcelable children, and moves it through a Parcel. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, with the child count written just before the
 * children.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ParcelableNode extends BaseParcelable {
   public static final Parcelable.Creator CREATOR;
   public final String label;
   public final int width;
   public final int height;
   public final long startTimeMillis;
   public final long endTimeMillis;
   public final BaseParcelable[] children;

   static {
      CREATOR = new ParcelCreator(17);
   }

   /**
    * The read order here must stay in step with writeToParcel, or every later field is read from
    * the wrong position.
    */
   public ParcelableNode(Parcel parcel) {
      super(StringDecoder.decode(-277875794114613L));
      String label = parcel.readString();
      int notFound = ArraySearch.SDK_INT;
      this.label = label;
      this.width = parcel.readInt();
      this.height = parcel.readInt();
      this.startTimeMillis = parcel.readLong();
      this.endTimeMillis = parcel.readLong();
      // The count sizes the array, so 0 gives an empty array; each child is read with
      // BaseParcelable's class loader.
      int count = parcel.readInt();
      this.children = new BaseParcelable[count];

      for (int index = 0; index < count; ++index) {
         this.children[index] = (BaseParcelable) parcel.readParcelable(BaseParcelable.class.getClassLoader());
      }

   }

   public ParcelableNode(String label, int width, int height, long startTimeMillis, long endTimeMillis, BaseParcelable[] children) {
      super(StringDecoder.decode(-277897268951093L));
      this.label = label;
      this.width = width;
      this.height = height;
      this.startTimeMillis = startTimeMillis;
      this.endTimeMillis = endTimeMillis;
      // The array is stored as given; it must be non-null, since writeToParcel reads its length.
      this.children = children;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         // The exact class must match, and children are compared element by element with
         // Arrays.equals.
         if (ParcelableNode.class == otherClass) {
            ParcelableNode node = (ParcelableNode) other;
            if (this.width == node.width && this.height == node.height
                    && this.startTimeMillis == node.startTimeMillis && this.endTimeMillis == node.endTimeMillis
                    && Objects.equals(this.label, node.label) && Arrays.equals(this.children, node.children)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      String label = this.label;
      int labelHash = label != null ? label.hashCode() : 0;
      // Children are left out of the hash, which still agrees with equals; each long is cast to
      // int, keeping only its low 32 bits, so 0x100000005L contributes 5.
      return ((((this.width + 527) * 31 + this.height) * 31 + (int) this.startTimeMillis) * 31
              + (int) this.endTimeMillis) * 31 + labelHash;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.label);
      parcel.writeInt(this.width);
      parcel.writeInt(this.height);
      parcel.writeLong(this.startTimeMillis);
      parcel.writeLong(this.endTimeMillis);
      BaseParcelable[] children = this.children;
      parcel.writeInt(children.length);

      for (BaseParcelable child : children) {
         parcel.writeParcelable(child, 0);
      }

   }
}
