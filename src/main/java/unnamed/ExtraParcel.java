/*
 * Parcelable value holding a type code, flag bits and a label. writeToParcel writes them as fields
 * 1, 2 and 3, and CREATOR is a ParcelCreator built with 9.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraParcel extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);
    public final int typeCode;
    public final int flags;
    public final String label;

    public ExtraParcel(String name, int code, int flagBits) {
        this.typeCode = code;
        this.flags = flagBits;
        this.label = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginHeader is kept so that finishHeader can close the block once all
        // three fields are written.
        int iY = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.typeCode);
        StringDecoder.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flags);
        StringDecoder.writeString(parcel, 3, this.label);
        StringDecoder.finishHeader(parcel, iY);
    }
}
