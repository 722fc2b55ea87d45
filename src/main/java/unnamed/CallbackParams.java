/*
 * A Parcelable value holding a name plus key and value string arrays, written as one
 * header-wrapped object with field ids 1, 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackParams extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new CreatorHolder(11);

    public final String name;

    public final String[] keys;

    public final String[] values;

    public CallbackParams(String str, String[] strArr, String[] strArr2) {
        this.name = str;
        this.keys = strArr;
        this.values = strArr2;
    }

    @Override // unnamed.AbstractParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position is kept so finishObjectHeader can fill in the object's length once
        // all fields are written. Fields must be written between these two calls.
        int start = StringDecoder.beginObjectHeader(parcel, 20293);
        StringDecoder.writeString(parcel, 1, this.name);
        StringDecoder.writeStringArray(parcel, 2, this.keys);
        StringDecoder.writeStringArray(parcel, 3, this.values);
        StringDecoder.finishObjectHeader(parcel, start);
    }
}
