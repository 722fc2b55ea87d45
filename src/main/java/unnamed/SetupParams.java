package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** What a client sends its remote service once the module is loaded: versions, ids and extras. */
public final class SetupParams implements Parcelable {
    public static final Parcelable.Creator<SetupParams> CREATOR = new Parcelable.Creator<SetupParams>() {
        @Override
        public SetupParams createFromParcel(Parcel in) {
            return new SetupParams(in.readLong(), in.readLong(), in.readInt() != 0, in.readString(), in.readString(),
                    in.readString(), in.readBundle(SetupParams.class.getClassLoader()), in.readString());
        }

        @Override
        public SetupParams[] newArray(int size) {
            return new SetupParams[size];
        }
    };

    public final long sdkVersion;
    public final long moduleVersion;
    public final boolean olderSelected;
    public final String appId;
    public final String packageName;
    public final String className;
    public final Bundle extras;
    public final String origin;

    public SetupParams(long sdkVersion, long moduleVersion, boolean olderSelected, String appId, String packageName,
            String className, Bundle extras, String origin) {
        this.sdkVersion = sdkVersion;
        this.moduleVersion = moduleVersion;
        this.olderSelected = olderSelected;
        this.appId = appId;
        this.packageName = packageName;
        this.className = className;
        this.extras = extras;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sdkVersion);
        dest.writeLong(this.moduleVersion);
        dest.writeInt(this.olderSelected ? 1 : 0);
        dest.writeString(this.appId);
        dest.writeString(this.packageName);
        dest.writeString(this.className);
        dest.writeBundle(this.extras);
        dest.writeString(this.origin);
    }
}
