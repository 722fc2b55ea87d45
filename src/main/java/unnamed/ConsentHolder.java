package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The app's consent as sent over a binder: two values. */
public final class ConsentHolder implements Parcelable {
    public static final Parcelable.Creator<ConsentHolder> CREATOR = new Parcelable.Creator<ConsentHolder>() {
        @Override
        public ConsentHolder createFromParcel(Parcel in) {
            return new ConsentHolder(in.readString(), in.readString());
        }

        @Override
        public ConsentHolder[] newArray(int size) {
            return new ConsentHolder[size];
        }
    };

    public final String primaryValue;
    public final String secondaryValue;

    public ConsentHolder(String primaryValue, String secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(primaryValue);
        out.writeString(secondaryValue);
    }
}
