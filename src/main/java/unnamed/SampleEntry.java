package unnamed;

import android.os.Parcel;

import java.util.Collection;

/**
 * Metadata entry of text values read from a sample's atoms, under the entry's id.
 */
public final class SampleEntry extends BaseParcelable {
    public final String description;
    public final EmptyValues values;

    public SampleEntry(String id, String description, EmptyValues values) {
        super(id);
        this.description = description;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.description);
        parcel.writeStringArray((String[]) ((Collection) this.values).toArray(new String[0]));
    }
}
