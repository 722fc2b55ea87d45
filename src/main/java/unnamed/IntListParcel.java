/*
 * Parcels a version number and a list: writeToParcel opens an object header, writes field 1 as the
 * int version and field 2 as the list, then closes the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class IntListParcel extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final int version;
    public List items;

    public IntListParcel(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parc, int flags) {
        int objectPos = StringDecoder.beginObjectHeader(parc, 20293);
        StringDecoder.writeHeader(parc, 1, 4);
        parc.writeInt(this.version);
        StringDecoder.writeList(parc, 2, this.items);
        // finishObjectHeader needs the position beginObjectHeader returned, so the two calls
        // bracket every field write.
        StringDecoder.finishObjectHeader(parc, objectPos);
    }
}
