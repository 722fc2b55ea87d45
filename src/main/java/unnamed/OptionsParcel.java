package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Options a request is given over a binder: test mode and the binder its app events go to. */
public final class OptionsParcel extends AppEventInfo implements Parcelable {
    public static final Parcelable.Creator<OptionsParcel> CREATOR = new Parcelable.Creator<OptionsParcel>() {
        @Override
        public OptionsParcel createFromParcel(Parcel in) {
            OptionsParcel options = new OptionsParcel();
            options.testMode = in.readInt() != 0;
            options.binder = in.readStrongBinder();
            return options;
        }

        @Override
        public OptionsParcel[] newArray(int size) {
            return new OptionsParcel[size];
        }
    };

    public boolean testMode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(testMode ? 1 : 0);
        out.writeStrongBinder(binder);
    }
}
