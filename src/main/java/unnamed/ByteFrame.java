package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Parcelable frame holding name, value, id and a byte payload. writeTo passes only id and payload,
 * while the parcel form carries all four fields.
 */
public final class ByteFrame extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new GenericCreator(15);
    public final String name;
    public final String value;
    public final int id;
    public final byte[] payload;

    /**
     * Fields are read in the order writeToParcel writes them: name, value, id, payload. Changing
     * one side requires changing the other.
     */
    public ByteFrame(Parcel parcel) {
        super(StringDecoder.decode(-278094837446709L));
        String readName = parcel.readString();
        int sdkVersion = ArraySearch.SDK_INT;
        this.name = readName;
        this.value = parcel.readString();
        this.id = parcel.readInt();
        this.payload = parcel.createByteArray();
    }

    public ByteFrame(String name, String value, int id, byte[] payload) {
        super(StringDecoder.decode(-278116312283189L));
        this.name = name;
        this.value = value;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void dispatch(ParcelWriter parcelWriter) {
        parcelWriter.writeBytes(this.id, this.payload);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteFrame.class != obj.getClass()) {
            return false;
        }
        ByteFrame byteFrame = (ByteFrame) obj;
        // Payloads are compared by content, so two frames with equal bytes in different arrays are
        // equal.
        return this.id == byteFrame.id && Objects.equals(this.name, byteFrame.name) && Objects.equals(this.value, byteFrame.value) && Arrays.equals(this.payload, byteFrame.payload);
    }

    @Override
    public final int hashCode() {
        String nameValue = this.name;
        int valueHash = 0;
        // This is the usual 17/31 hash over id, name, value and payload; 527 is 17 × 31. Example:
        // id 1 with name, value and payload all null gives 15729648.
        int partialHash = (((this.id + 527) * 31) + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        String valueText = this.value;
        if (valueText != null) {
            valueHash = valueText.hashCode();
        }
        return Arrays.hashCode(this.payload) + ((partialHash + valueHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendTextThenText(builder, super.id, -277978873329717L);
        StringHelpers.appendTextThenText(builder, this.name, -278030412937269L);
        // toString leaves out id and payload.
        return builder.append(this.value).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.value);
        parcel.writeInt(this.id);
        parcel.writeByteArray(this.payload);
    }
}
