package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where an ad's content sits for measurement: the default inline spot, an inline media spot, or
 * full screen. Parcelled as its ordinal.
 */
public enum Placement implements Parcelable {
    DEFAULT,
    MEDIA,
    FULL;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public Object[] newArray(int size) {
            return new Placement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ordinal());
    }
}
