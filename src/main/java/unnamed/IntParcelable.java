/*
 * Holds one int as a parcelable. writeToParcel writes it as field 2, with a four-byte length,
 * inside a header-delimited block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(4);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        StringDecoder.endHeader(parcel, pos);
    }
}
