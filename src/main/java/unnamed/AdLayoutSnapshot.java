package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The layout of a shown interstitial as sent over a binder (code 21); it carries no values of its own. */
public final class AdLayoutSnapshot implements Parcelable {
    public static final Parcelable.Creator<AdLayoutSnapshot> CREATOR = new Parcelable.Creator<AdLayoutSnapshot>() {
        @Override
        public AdLayoutSnapshot createFromParcel(Parcel in) {
            return new AdLayoutSnapshot();
        }

        @Override
        public AdLayoutSnapshot[] newArray(int size) {
            return new AdLayoutSnapshot[size];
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
