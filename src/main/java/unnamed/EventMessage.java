/*
 * Parcelable event message carrying a scheme, a value, a timescale, a presentation time and
 * payload bytes. The Parcel constructor and writeToParcel must handle the same five fields in the
 * same order. Equality and hashing cover all five fields and compare the payload by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class EventMessage implements ParcelableCallback {
    public static final Parcelable.Creator CREATOR;
    /**
     * Cached hash; 0 means not yet computed.
     */
    public int hashCode;
    public final byte[] messageData;
    public final long presentationTimeUs;
    public final String schemeIdUri;
    public final long timescale;
    public final String value;

    static {
        FormatBuilder firstBuilder = new FormatBuilder();
        firstBuilder.setMimeType(StringDecoder.decode(-278837866788917L));
        firstBuilder.build();
        FormatBuilder secondBuilder = new FormatBuilder();
        secondBuilder.setMimeType(StringDecoder.decode(-278906586265653L));
        secondBuilder.build();
        CREATOR = new EventMessageCreator(11);
    }

    /**
     * Reads fields in the order writeToParcel writes them: two strings, two longs, then the byte
     * array. Changing one side without the other shifts every later field.
     */
    public EventMessage(Parcel in) {
        String schemeIdUri = in.readString();
        int sdkInt = ArraySearch.SDK_INT;
        this.schemeIdUri = schemeIdUri;
        this.value = in.readString();
        this.timescale = in.readLong();
        this.presentationTimeUs = in.readLong();
        this.messageData = in.createByteArray();
    }

    @Override
    public final int hashCode() {
        int schemeHash;
        int valueHash = 0;
        // A computed hash of exactly 0 cannot be told apart from not computed, so such a message
        // recomputes it on every call.
        if (this.hashCode == 0) {
            if (this.schemeIdUri != null) {
                schemeHash = this.schemeIdUri.hashCode();
            } else {
                schemeHash = 0;
            }
            if (this.value != null) {
                valueHash = this.value.hashCode();
            }
            // 31-multiplier combination starting from 17 (17 * 31 = 527). Each long is folded to
            // an int by XOR of its high and low halves, and the payload uses Arrays.hashCode.
            this.hashCode = ((((((((schemeHash + 527) * 31) + valueHash) * 31) + ((int) (this.timescale ^ (this.timescale >>> 32)))) * 31) + ((int) (this.presentationTimeUs ^ (this.presentationTimeUs >>> 32)))) * 31) + Arrays.hashCode(this.messageData);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class; scheme and value may be null on both sides and still
        // match, and the payload is compared element by element.
        if (obj == null || EventMessage.class != obj.getClass()) {
            return false;
        }
        EventMessage other = (EventMessage) obj;
        if (this.timescale == other.timescale && this.presentationTimeUs == other.presentationTimeUs && Objects.equals(this.schemeIdUri, other.schemeIdUri) && Objects.equals(this.value, other.value) && Arrays.equals(this.messageData, other.messageData)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder string = new StringBuilder();
        string.append(StringDecoder.decode(-279202939009077L));
        StringHelpers.appendTextThenText(string, this.schemeIdUri, -279263068551221L);
        StringHelpers.appendLongThenText(string, this.presentationTimeUs, -278739082541109L);
        StringHelpers.appendLongThenText(string, this.timescale, -278799212083253L);
        return string.append(this.value).toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeIdUri);
        dest.writeString(this.value);
        dest.writeLong(this.timescale);
        dest.writeLong(this.presentationTimeUs);
        dest.writeByteArray(this.messageData);
    }

    @Override
    public final void dispatch(ParcelWriter builder) {
    }
}
