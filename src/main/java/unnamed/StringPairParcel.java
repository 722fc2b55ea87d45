package unnamed;

import android.os.Parcel;

/** A parcelable pair of strings, written first then second. */
public abstract class StringPairParcel extends AbstractParcelable {
    public final String first;
    public final String second;

    public StringPairParcel(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
