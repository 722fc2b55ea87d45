package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to an account request: the outcome and, on success, the binder of the account accessor.
 */
public final class ResultExtra extends ParcelableBase {

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            Object[] f = CreatorHolder.read(in, "-ixp", ResultInfo.CREATOR);
            return new ResultExtra(CreatorHolder.intOf(f[1]), (IBinder) f[2], (ResultInfo) f[3]);
        }

        @Override
        public Object[] newArray(int size) {
            return new ResultExtra[size];
        }
    };

    public final int version;
    public final IBinder binder;
    public final ResultInfo result;

    public ResultExtra(int version, IBinder binder, ResultInfo result) {
        this.version = version;
        this.binder = binder;
        this.result = result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = StringDecoder.beginObjectHeader(parcel, 20293);
        StringDecoder.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        int binderHeader = StringDecoder.beginHeader(parcel, 2);
        parcel.writeStrongBinder(this.binder);
        StringDecoder.finishHeader(parcel, binderHeader);
        StringDecoder.writeParcelable(parcel, 3, this.result, flags);
        StringDecoder.finishObjectHeader(parcel, header);
    }
}
