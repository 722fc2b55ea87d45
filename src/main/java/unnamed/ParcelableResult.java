/*
 * Writes a result code and two nested parcelable parts into a Parcel as numbered fields 1 to 3,
 * enclosed between beginObjectHeader and finishObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
    public final int code;
    public final ResultInfo first;
    public final ResultExtra second;

    public ParcelableResult(int i, ResultInfo resultInfo, ResultExtra resultExtra) {
        this.code = i;
        this.first = resultInfo;
        this.second = resultExtra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = StringDecoder.beginObjectHeader(parcel, 20293);
        // Field 1 is given a length of 4, the size of the int written next; flags are passed on to
        // both nested writes.
        StringDecoder.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        StringDecoder.writeParcelable(parcel, 2, this.first, flags);
        StringDecoder.writeParcelable(parcel, 3, this.second, flags);
        StringDecoder.finishObjectHeader(parcel, header);
    }
}
