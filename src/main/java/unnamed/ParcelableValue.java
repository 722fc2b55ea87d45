/*
 * Holds a string value and an int version for a Parcel. writeToParcel writes the value as field 1
 * and the version as field 2 inside a header opened by beginHeader and closed by finishHeader.
 * CREATOR rebuilds the object through ParcelableCreator variant 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends AbstractParcelable {
    public final String value;
    public final int version;

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(3);

    public ParcelableValue( String str,  int i) {
        this.value = str;
        this.version = i;
    }

    @Override
    public final void writeToParcel( Parcel parcel, int i) {
        int start = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeString(parcel, 1, this.value);
        // Field 2 gets a header with size 4, matching the single int written next.
        StringDecoder.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        StringDecoder.finishHeader(parcel, start);
    }
}
