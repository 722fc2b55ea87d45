package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Settings granted to an ad service, passed across the binder as one bundle. */
public final class PermissionSet implements Parcelable {
    public static final Parcelable.Creator<PermissionSet> CREATOR = new Parcelable.Creator<PermissionSet>() {
        @Override
        public PermissionSet createFromParcel(Parcel in) {
            return new PermissionSet(in.readBundle(PermissionSet.class.getClassLoader()));
        }

        @Override
        public PermissionSet[] newArray(int size) {
            return new PermissionSet[size];
        }
    };

    public final Bundle values;

    public PermissionSet(Bundle values) {
        this.values = values;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.values);
    }
}
