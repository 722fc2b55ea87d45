/*
 * Carries three ints and two int arrays across a Parcel. The Parcel constructor reads sdkVersion,
 * flags, mode, tags and values in the same order that writeToParcel writes them, so a change to
 * one side needs the same change to the other. equals and hashCode compare the arrays by their
 * contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntArrayParcel extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);
    public final int[] tags;
    public final int sdkVersion;
    public final int flags;
    public final int mode;
    public final int[] values;

    public IntArrayParcel(int sdkVersion, int flags, int mode, int[] tags, int[] values) {
        super(StringDecoder.decode(-249318556563509L));
        this.sdkVersion = sdkVersion;
        this.flags = flags;
        this.mode = mode;
        this.tags = tags;
        this.values = values;
    }

    public IntArrayParcel(Parcel parcel) {
        super(StringDecoder.decode(-248747325913141L));
        this.sdkVersion = parcel.readInt();
        this.flags = parcel.readInt();
        this.mode = parcel.readInt();
        int[] createIntArray = parcel.createIntArray();
        int sdkInt = DeviceInfo.sdkInt;
        this.tags = createIntArray;
        this.values = parcel.createIntArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntArrayParcel.class != obj.getClass()) {
            return false;
        }
        IntArrayParcel other = (IntArrayParcel) obj;
        // Arrays.equals treats two null arrays as equal and a null array as different from an
        // empty one.
        return this.sdkVersion == other.sdkVersion && this.flags == other.flags && this.mode == other.mode && Arrays.equals(this.tags, other.tags) && Arrays.equals(this.values, other.values);
    }

    @Override
    public final int hashCode() {
        // Same 31-based hash as combining the fields in declaration order from a seed of 17, since
        // 527 is 17 times 31. With all three ints 0 and both arrays null, the value is 527
        // multiplied by 31 four times, which is 486695567.
        return Arrays.hashCode(this.values) + ((Arrays.hashCode(this.tags) + ((((((this.sdkVersion + 527) * 31) + this.flags) * 31) + this.mode) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.sdkVersion);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.mode);
        parcel.writeIntArray(this.tags);
        parcel.writeIntArray(this.values);
    }
}
