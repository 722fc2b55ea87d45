package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable2 extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new IndexedCreator(3);
    public final int value;

    public IntParcelable2(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to endHeader after the fields are written.
        // Field 2, size 4, carries the int value.
        int headerStart = StringDecoder.beginHeader(dest, 20293);
        StringDecoder.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.value);
        StringDecoder.endHeader(dest, headerStart);
    }
}
