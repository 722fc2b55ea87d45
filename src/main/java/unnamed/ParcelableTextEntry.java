package unnamed;

import android.os.Parcel;

/** A metadata frame of text: its key, its description (valueId) and its text (extraValue). */
public final class ParcelableTextEntry extends BaseParcelable {
    public final String keyId;
    public final String valueId;
    public final String extraValue;

    public ParcelableTextEntry(String id, String keyId, String valueId, String extraValue) {
        super(id);
        this.keyId = keyId;
        this.valueId = valueId;
        this.extraValue = extraValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.keyId);
        dest.writeString(this.valueId);
        dest.writeString(this.extraValue);
    }
}
