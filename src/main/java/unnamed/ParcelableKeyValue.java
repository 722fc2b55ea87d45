/*
 * A Parcelable that holds three nullable strings and compares them by value. The Parcel
 * constructor reads the strings in the same order writeToParcel writes them, and CREATOR, a
 * ParcelCreator built with 19, is the entry point for rebuilding from a parcel. Both constructors
 * pass a fixed decoded string to the superclass, and writeToParcel does not write it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ParcelableKeyValue extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);
    public final String keyId;
    public final String valueId;
    public final String extraValue;

    public ParcelableKeyValue(String keyId, String valueId, String extraValue) {
        super(CoreUtil.decode(-276484224710709L));
        this.keyId = keyId;
        this.valueId = valueId;
        this.extraValue = extraValue;
    }

    public ParcelableKeyValue(Parcel parcel) {
        super(CoreUtil.decode(-276462749874229L));
        // Read order must match writeToParcel: keyId, then valueId, then extraValue.
        String first = parcel.readString();
        int level = ArraySearch.SDK_INT;
        this.keyId = first;
        this.valueId = parcel.readString();
        this.extraValue = parcel.readString();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Builds the text from the superclass id, keyId and valueId, each appended together with a
        // decoded text, and ends with extraValue.
        StringHelpers.appendTextThenText(builder, this.id, -276312426018869L);
        StringHelpers.appendTextThenText(builder, this.keyId, -276363965626421L);
        StringHelpers.appendTextThenText(builder, this.valueId, -276428390135861L);
        builder.append(this.extraValue);
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // Needs exactly this class, and all three strings must match, with null equal only
                // to null.
                if (ParcelableKeyValue.class == otherClass) {
                    ParcelableKeyValue that = (ParcelableKeyValue) other;
                    if (Objects.equals(this.valueId, that.valueId)) {
                        if (Objects.equals(this.keyId, that.keyId)) {
                            if (Objects.equals(this.extraValue, that.extraValue)) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int extraHash = 0;
        String text = this.keyId;
        int keyHash;
        if (text != null) {
            keyHash = text.hashCode();
        } else {
            keyHash = 0;
        }

        text = this.valueId;
        int valueHash;
        if (text != null) {
            valueHash = text.hashCode();
        } else {
            valueHash = 0;
        }

        // Computes ((17*31 + keyHash)*31 + valueHash)*31 + extraHash, where 527 = 17*31 and a null
        // field counts as 0; for example, all-null fields give 16337 * 31 = 506447.
        int partial = 31 * (keyHash + 527);
        text = this.extraValue;
        if (text != null) {
            extraHash = text.hashCode();
        }

        return (partial + valueHash) * 31 + extraHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the three strings are written; a null string written with writeString reads back as
        // null.
        parcel.writeString(this.keyId);
        parcel.writeString(this.valueId);
        parcel.writeString(this.extraValue);
    }

}
