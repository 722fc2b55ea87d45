/*
 * Immutable record of seven values, written to a Parcel as numbered fields 1 to 7 inside one
 * header block, with CREATOR as its Parcelable.Creator.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new CreatorHolder(22);

    public final String url;
    public final int type;
    public final Bundle extras;
    public final byte[] data;
    public final boolean enabled;
    public final String key;
    public final String value;

    public ParcelableRecord(String url, int type, Bundle extras, byte[] data, boolean enabled, String key, String value) {
        this.url = url;
        this.type = type;
        this.extras = extras;
        this.data = data;
        this.enabled = enabled;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that endHeader needs to close the block, so every
        // field write must stay between these two calls.
        int start = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeString(parcel, 1, this.url);
        // Each int field is preceded by a header holding the field number and size 4; the boolean
        // is written the same way, as 1 or 0.
        StringDecoder.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        StringDecoder.writeBundle(parcel, 3, this.extras);
        StringDecoder.writeByteArray(parcel, 4, this.data);
        StringDecoder.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        StringDecoder.writeString(parcel, 6, this.key);
        StringDecoder.writeString(parcel, 7, this.value);
        StringDecoder.endHeader(parcel, start);
    }
}
