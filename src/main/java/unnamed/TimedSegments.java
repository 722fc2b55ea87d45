/*
 * Wraps a list of time ranges, checks once in the constructor that they do not overlap, and makes
 * the list parcelable by writing it out. Equality, hashing and the string form all come from the
 * list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TimedSegments implements ParcelableCallback {
   public static final Parcelable.Creator CREATOR = new ParcelCreator(27);
   public final ArrayList segments;

   public TimedSegments(ArrayList segments) {
      this.segments = segments;
      boolean overlapping = false;
      // Each range must start no earlier than the previous range's end. A range starting at 5
      // after one ending at 5 is allowed; one starting at 4 is not. An empty or one-element list
      // passes.
      if (!segments.isEmpty()) {
         long end = ((TimeRange) segments.get(0)).end;

         for(int i = 1; i < segments.size(); ++i) {
            if (((TimeRange) segments.get(i)).start < end) {
               overlapping = true;
               break;
            }

            end = ((TimeRange) segments.get(i)).end;
         }
      }

      // A list with an overlap fails this argument check.
      Checks.checkArgumentTrue(!overlapping);
   }

   @Override
   public final void dispatch(ParcelWriter writer) {

   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TimedSegments.class == other.getClass()) {
         TimedSegments that = (TimedSegments) other;
         return this.segments.equals(that.segments);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.segments.hashCode();
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(-248034361342005L).concat(this.segments.toString());
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeList(this.segments);
   }
}
