/*
 * Parcelable pair of a name and a number. The number is the timestamp, or the index when the
 * timestamp is -1. Equality, hashing, text and the parcel all use that resolved number, not the
 * raw fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedSequence extends AbstractParcelable {
    public final String name;
    public final int index;
    public final long timestamp;
    public static final Parcelable.Creator CREATOR = new CreatorHolder(29);

    public final long getResolvedValue() {
        // For example, index 7 with timestamp -1 gives 7, while index 7 with timestamp 5 gives 5.
        return this.timestamp == -1L ? (long)this.index : this.timestamp;
    }

    public NamedSequence(int index, long timestamp, String name) {
        this.name = name;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NamedSequence) {
            NamedSequence sequence = (NamedSequence)other;
            // Names match when both are null or both are equal, so (n, 7, -1) equals (n, 0, 7).
            return (this.name != null && this.name.equals(sequence.name) || this.name == null && sequence.name == null) && this.getResolvedValue() == sequence.getResolvedValue();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.name, this.getResolvedValue()};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        AdHolder2 holder = new AdHolder2(this);
        String label = StringDecoder.decode(-2774368484587573L);
        holder.add(this.name, label);
        label = StringDecoder.decode(-2774389959424053L);
        holder.add(this.getResolvedValue(), label);
        return holder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written tagged 1 to 3 and closed by finishHeader with the position from
        // beginHeader. Slot 3 holds the resolved value, so a -1 timestamp is never written.
        int header = StringDecoder.beginHeader(dest, 20293);
        StringDecoder.writeString(dest, 1, this.name);
        StringDecoder.writeHeader(dest, 2, 4);
        dest.writeInt(this.index);
        StringDecoder.writeHeader(dest, 3, 8);
        dest.writeLong(this.getResolvedValue());
        StringDecoder.finishHeader(dest, header);
    }

    public NamedSequence(String path) {
        this.name = path;
        // The resolved value here is 1.
        this.timestamp = 1L;
        this.index = -1;
    }
}
