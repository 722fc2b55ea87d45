package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Request options an ad slot is given over a binder (code 29); it carries no values of its own. */
public final class AdRequestOptions implements Parcelable, MediationConfig {
    public static final Parcelable.Creator<AdRequestOptions> CREATOR = new Parcelable.Creator<AdRequestOptions>() {
        @Override
        public AdRequestOptions createFromParcel(Parcel in) {
            return new AdRequestOptions();
        }

        @Override
        public AdRequestOptions[] newArray(int size) {
            return new AdRequestOptions[size];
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
