package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a mediated request goes: the URL to load, the signal data sent with it, and the
 * mediation response as JSON text ({@link #responseJson}).
 */
public final class MediationInfo implements Parcelable {
    public static final Parcelable.Creator<MediationInfo> CREATOR = new Parcelable.Creator<MediationInfo>() {
        @Override
        public MediationInfo createFromParcel(Parcel in) {
            return new MediationInfo(in.readString(), in.readString(), in.readString());
        }

        @Override
        public MediationInfo[] newArray(int size) {
            return new MediationInfo[size];
        }
    };

    public final String url;
    public final String signalData;
    public final String responseJson;

    public MediationInfo(String url, String signalData, String responseJson) {
        this.url = url;
        this.signalData = signalData;
        this.responseJson = responseJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(signalData);
        out.writeString(responseJson);
    }
}
