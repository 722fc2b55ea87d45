/*
 * Parcelable record of a name, timestamp, nested payload, extras bundle and four strings, written
 * field by field under numbered keys inside one object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {
    /**
     * CREATOR is the static field the Android Parcelable contract requires for reading instances
     * back from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final String name;
    public long timestamp;
    public ChainedErrorParcel payload;
    public final Bundle extras;
    public final String mediaId;
    public final String title;
    public final String subtitle;
    public final String description;

    public ParcelableState(String str, long j, ChainedErrorParcel parcel, Bundle bundle2, String str2, String str3, String str4, String str5) {
        this.name = str;
        this.timestamp = j;
        this.payload = parcel;
        this.extras = bundle2;
        this.mediaId = str2;
        this.title = str3;
        this.subtitle = str4;
        this.description = str5;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each value below is written under its own field number, 1 to 8, and the reading side
        // must use the same numbers; header keeps the object's start position until the end.
        int header = StringDecoder.beginObject(parcel, 20293);
        StringDecoder.writeString(parcel, 1, this.name);
        long timestamp = this.timestamp;
        // The long has no dedicated helper here, so a header for field 2 with a size of 8 bytes is
        // written before the raw long.
        StringDecoder.writeHeader(parcel, 2, 8);
        parcel.writeLong(timestamp);
        // flags are passed on with the nested payload.
        StringDecoder.writeParcelable(parcel, 3, this.payload, flags);
        StringDecoder.writeBundle(parcel, 4, this.extras);
        StringDecoder.writeString(parcel, 5, this.mediaId);
        StringDecoder.writeString(parcel, 6, this.title);
        StringDecoder.writeString(parcel, 7, this.subtitle);
        StringDecoder.writeString(parcel, 8, this.description);
        // Closes the object opened above using the position held in header.
        StringDecoder.finishObject(parcel, header);
    }
}
