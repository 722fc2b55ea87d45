/*
 * Holds a versioned binary payload, given either as raw bytes or as a ProtoFieldWriter.
 * writeToParcel writes it as int field 1 and byte field 2 between a start and an end header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBlob extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

    public byte[] data;
    public ProtoFieldWriter payload;
    public final int version;

    public ParcelableBlob(int version, byte[] data) {
        super();
        this.version = version;
        this.payload = null;
        this.data = data;
        // The constructor sets data and leaves payload null, so the check fails only if data is
        // null.
        this.validatePayload();
    }

    // Exactly one of payload and data must be set.
    public final void validatePayload() {
        // The outer condition is true exactly when both fields or neither field is set, and each
        // inner branch then throws an IllegalStateException.
        if ((this.payload != null || this.data == null) && (this.payload == null || this.data != null)) {
            if (this.payload != null && this.data != null) {
                throw new IllegalStateException(StringDecoder.decode(-1075498465622069L));
            } else if (this.payload == null && this.data == null) {
                throw new IllegalStateException(StringDecoder.decode(-1075829178103861L));
            } else {
                throw new IllegalStateException(StringDecoder.decode(-1075451220981813L));
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = StringDecoder.startHeader(parcel, 20293);
        StringDecoder.writeFieldTag(parcel, 1, 4);
        parcel.writeInt(this.version);
        byte[] bytes = this.data;
        // When there are no raw bytes, the payload is serialized here, so field 2 always comes
        // from whichever of the two is set.
        if (bytes == null) {
            bytes = this.payload.toBytes();
        }

        StringDecoder.writeBytes(parcel, 2, bytes);
        StringDecoder.endHeader(parcel, header);
    }
}
