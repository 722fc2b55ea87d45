package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** State a rewarded ad is given over a binder; it carries no values of its own. */
public final class StateParcel implements Parcelable {
    public static final Parcelable.Creator<StateParcel> CREATOR = new Parcelable.Creator<StateParcel>() {
        @Override
        public StateParcel createFromParcel(Parcel in) {
            return new StateParcel();
        }

        @Override
        public StateParcel[] newArray(int size) {
            return new StateParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
