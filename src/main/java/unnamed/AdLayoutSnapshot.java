package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The layout of a shown interstitial as sent over a binder (code 21): the format of its response. */
public final class AdLayoutSnapshot implements Parcelable {
    public static final Parcelable.Creator<AdLayoutSnapshot> CREATOR = new Parcelable.Creator<AdLayoutSnapshot>() {
        @Override
        public AdLayoutSnapshot createFromParcel(Parcel in) {
            return new AdLayoutSnapshot(in.readString());
        }

        @Override
        public AdLayoutSnapshot[] newArray(int size) {
            return new AdLayoutSnapshot[size];
        }
    };

    public final String format;

    public AdLayoutSnapshot(String format) {
        this.format = format;
    }

    /** A null response gives null, so the binder writes a null parcelable. */
    public static AdLayoutSnapshot of(AdResponse2 response) {
        return response == null ? null : new AdLayoutSnapshot(response.format);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(format);
    }
}
