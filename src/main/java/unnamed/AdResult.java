package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What to preload: an ad unit, its format, the request to load it with and how many to keep ready. */
public final class AdResult implements Parcelable {
    public static final Parcelable.Creator<AdResult> CREATOR = new Parcelable.Creator<AdResult>() {
        @Override
        public AdResult createFromParcel(Parcel in) {
            return new AdResult(in.readString(), in.readInt(),
                    (AdRequestParcel) in.readParcelable(AdResult.class.getClassLoader()), in.readInt(), in.readInt());
        }

        @Override
        public AdResult[] newArray(int size) {
            return new AdResult[size];
        }
    };

    public final String adUnitId;
    public final int format;
    public final AdRequestParcel request;
    public final int capacity;
    public final int version;

    public AdResult(String adUnitId, int format, AdRequestParcel request, int capacity, int version) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.request = request;
        this.capacity = capacity;
        this.version = version;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.adUnitId);
        out.writeInt(this.format);
        out.writeParcelable(this.request, flags);
        out.writeInt(this.capacity);
        out.writeInt(this.version);
    }
}
