package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request info given over a binder: test mode, the listener of the ad's string events (options)
 * and the binder its data is reached through.
 */
public final class RequestInfoParcel extends DataAccessor implements Parcelable {
    public static final Parcelable.Creator<RequestInfoParcel> CREATOR = new Parcelable.Creator<RequestInfoParcel>() {
        @Override
        public RequestInfoParcel createFromParcel(Parcel in) {
            RequestInfoParcel info = new RequestInfoParcel();
            info.testMode = in.readInt() != 0;
            IBinder options = in.readStrongBinder();
            info.options = options == null ? null : new ListenerProxy(options);
            info.binder = in.readStrongBinder();
            return info;
        }

        @Override
        public RequestInfoParcel[] newArray(int size) {
            return new RequestInfoParcel[size];
        }
    };

    public boolean testMode;
    public StringCallback options;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(testMode ? 1 : 0);
        out.writeStrongBinder(options == null ? null : options.asBinder());
        out.writeStrongBinder(binder);
    }
}
