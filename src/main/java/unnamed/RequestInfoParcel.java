package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Request info a rewarded ad is given over a binder; it carries no values of its own. */
public final class RequestInfoParcel implements Parcelable {
    public static final Parcelable.Creator<RequestInfoParcel> CREATOR = new Parcelable.Creator<RequestInfoParcel>() {
        @Override
        public RequestInfoParcel createFromParcel(Parcel in) {
            return new RequestInfoParcel();
        }

        @Override
        public RequestInfoParcel[] newArray(int size) {
            return new RequestInfoParcel[size];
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
