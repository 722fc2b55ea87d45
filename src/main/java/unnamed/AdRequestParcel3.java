package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What an offline notification needs: the ad's target URL, its id and the image to show. */
public final class AdRequestParcel3 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public AdRequestParcel3 createFromParcel(Parcel in) {
            return new AdRequestParcel3(in.readString(), in.readString(), in.readString());
        }

        @Override
        public AdRequestParcel3[] newArray(int size) {
            return new AdRequestParcel3[size];
        }
    };

    public final String targetUrl;
    public final String adId;
    public final String imageUrl;

    public AdRequestParcel3(String targetUrl, String adId, String imageUrl) {
        this.targetUrl = targetUrl;
        this.adId = adId;
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the three strings in constructor order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetUrl);
        dest.writeString(adId);
        dest.writeString(imageUrl);
    }
}
