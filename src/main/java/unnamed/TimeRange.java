/*
 * Holds three longs as a Parcelable value with field-by-field equality. The parcel constructor
 * reads start, end and step in the same order writeToParcel writes them, so the two must change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRange implements ParcelableCallback {
   public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
   public final long start;
   public final long end;
   public final long step;

   public TimeRange(long start, long end, long step) {
      this.start = start;
      this.end = end;
      this.step = step;
   }

   public TimeRange(Parcel in) {
      this.start = in.readLong();
      this.end = in.readLong();
      this.step = in.readLong();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void dispatch(ParcelWriter writer) {
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof TimeRange)) {
         return false;
      } else {
         TimeRange other = (TimeRange)obj;
         long otherStart = other.start;
         return this.start != otherStart?false:(this.end != other.end?false:this.step == other.step);
      }
   }

   @Override
   public final int hashCode() {
      long start = this.start;
      long step = this.step;
      long end = this.end;
      // Standard 31-multiplier hash seeded with 17 (527 is 17*31), with each long folded as in
      // Long.hashCode; for example, start 1, end 2 and step 3 give (528*31+2)*31+3 = 507473.
      return (((int)(end ^ end >>> 32) + ((int)(start ^ start >>> 32) + 527) * 31) * 31 + (int)(step ^ step >>> 32));
   }

   @Override
   public final String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append(StringDecoder.decode(-1016601579092021L));
      // Appends start and then the next label, then end and the last label; step closes the
      // string.
      StringHelpers.appendLongThenText(buffer, this.start, -1016726133143605L);
      StringHelpers.appendLongThenText(buffer, this.end, -1015167060015157L);
      return buffer.append(this.step).toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(this.start);
      dest.writeLong(this.end);
      dest.writeLong(this.step);
   }
}
