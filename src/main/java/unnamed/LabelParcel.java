package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A label an ad slot is given over a binder. */
public final class LabelParcel implements Parcelable {
    public static final Parcelable.Creator<LabelParcel> CREATOR = new Parcelable.Creator<LabelParcel>() {
        @Override
        public LabelParcel createFromParcel(Parcel in) {
            return new LabelParcel(in.readString());
        }

        @Override
        public LabelParcel[] newArray(int size) {
            return new LabelParcel[size];
        }
    };

    public final String label;

    public LabelParcel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(label);
    }
}
