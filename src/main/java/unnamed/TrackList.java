/*
 * Immutable, parcelable list of ParcelableCallback items with a timestamp. Appending returns a new
 * TrackList that keeps the timestamp, and the instance is returned unchanged when there is nothing
 * to add. Values compare and hash by their items and time, and the parcel form is the item count,
 * then each item, then the time.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class TrackList implements Parcelable {

    public static final Creator CREATOR = new CreatorHolder(9);
    public final ParcelableCallback[] items;
    public final long timeUs;

    public TrackList(long timeUs, ParcelableCallback... items) {
        this.timeUs = timeUs;
        // Stores the array it is given without copying it, so the caller's varargs array becomes
        // the backing store.
        this.items = items;
    }

    public TrackList(List list) {
        // Lists built this way get the fixed time value that toString prints with its own label.
        this(-9223372036854775807L, (ParcelableCallback[]) list.toArray(new ParcelableCallback[0]));
    }

    public final int size() {
        return items.length;
    }

    public final ParcelableCallback get(int index) {
        return items[index];
    }

    public final TrackList concat(TrackList other) {
        if (other == null) {
            // A null other means nothing to add, so the same instance comes back.
            return this;
        }
        return withAppended(other.items);
    }

    public final TrackList withAppended(ParcelableCallback... callbacks) {
        int c = callbacks.length;
        if (c == 0) {
            // An empty append returns this instead of a copy, so the caller may get the same
            // instance back.
            return this;
        }
        ParcelableCallback[] newItems = items;
        int orig = newItems.length;
        // Grows by c and copies the new callbacks after the old ones; for example, 2 items plus 3
        // gives length 5, with the new ones at indexes 2 to 4.
        newItems = Arrays.copyOf(newItems, orig + c);
        System.arraycopy(callbacks, 0, newItems, orig, c);
        return new TrackList(timeUs, newItems);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Items are compared element by element with Arrays.equals, so two lists with equal items
        // in the same order and the same time are equal even if their arrays are different
        // objects.
        return o != null && TrackList.class == o.getClass() &&
                Arrays.equals(items, ((TrackList) o).items) &&
                timeUs == ((TrackList) o).timeUs;
    }

    @Override
    public int hashCode() {
        // The time is folded into an int by XORing its high and low halves, which is the same as
        // Long.hashCode.
        return 31 * Arrays.hashCode(items) + (int) (timeUs ^ (timeUs >>> 32));
    }

    @Override
    public String toString() {
        long time = timeUs;
        String items = Arrays.toString(this.items);
        // The special time value is printed as a fixed label; any other time is appended as a
        // number.
        String time2 = time == -9223372036854775807L ? StringDecoder.decode(-340754115328053L) : StringHelpers.appendLongAndBuild(-340797065001013L, new StringBuilder(), time);
        return StringDecoder.decode(-340758410295349L) + items + time2;
    }

    public TrackList(Parcel parcel) {
        // Reads the count first; a negative count from a damaged parcel throws
        // NegativeArraySizeException.
        this.items = new ParcelableCallback[parcel.readInt()];
        for (int i = 0; i < this.items.length; i++) {
            // Each item is read with ParcelableCallback's class loader, in the same order that
            // writeToParcel wrote them.
            this.items[i] = (ParcelableCallback) parcel.readParcelable(ParcelableCallback.class.getClassLoader());
        }
        // The time is read last, matching its place in writeToParcel.
        this.timeUs = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelableCallback[] items = this.items;
        parcel.writeInt(items.length);
        for (ParcelableCallback a : items) {
            // Each item is written with flags 0, whatever flags this call received.
            parcel.writeParcelable(a, 0);
        }
        parcel.writeLong(this.timeUs);
    }
}
