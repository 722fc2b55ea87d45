package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A name paired with a count.
 */
public final class NamedCount extends AbstractParcelable {
    /**
     * The creator is built from index 25 and must read the same field ids that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(25);

    /**
     * Returns null for a null or empty array. Otherwise only the first object is read, and missing
     * keys fall back to the opt* defaults.
     */
    public static NamedCount fromJson(JSONArray json) throws JSONException {
        if (json == null || json.length() == 0) {
            return null;
        }
        return new NamedCount(json.getJSONObject(0).optString(StringDecoder.decode(-2453706226268213L)),
                json.getJSONObject(0).optInt(StringDecoder.decode(-2453740586006581L)));
    }

    /**
     * The name of this Named Count
     */
    public final String name;

    /**
     * The count of this Named Count
     */
    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof NamedCount)) {
            return false;
        }
        NamedCount namedCount = (NamedCount) obj;
        // The count is compared through objectsEqual, so equality depends on name and count only.
        return MiscUtils.objectsEqual(this.name, namedCount.name) &&
                MiscUtils.objectsEqual(this.count, namedCount.count);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{this.name, Integer.valueOf(this.count)});
    }

    /**
     * Writes the contents of this instance into the passed parcel.
     *
     * @param parcel output parcel
     * @param flags  parcelable flags, not used
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObject after all fields are written.
        int headerPosition = StringDecoder.beginObject(parcel, 20293);
        StringDecoder.writeString(parcel, 2, this.name);
        // Field 3 gets an explicit header of size 4 because one int follows.
        StringDecoder.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        StringDecoder.finishObject(parcel, headerPosition);
    }
}
