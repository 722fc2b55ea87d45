/*
 * Parcelable holding one string. It is written as field 1 inside an object header, and rebuilt
 * through the CreatorHolder(21) assigned to CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends ParcelableBase {
    public static final Parcelable.Creator CREATOR;
    public final String value;

    public StringParcelable(final String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The token from beginObjectHeader must be passed back to finishObjectHeader after all
        // fields are written, so the header can be completed around them.
        final int header = StringDecoder.beginObjectHeader(parcel, 20293);
        StringDecoder.writeString(parcel, 1, this.value);
        StringDecoder.finishObjectHeader(parcel, header);
    }

    static {
        CREATOR = new CreatorHolder(21);
    }
}
