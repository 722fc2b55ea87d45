package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outcome of connecting to a remote service: code 0 is success; a failure may carry an intent
 * that lets the user resolve it and a message.
 */
public final class ResultInfo extends ParcelableBase {

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            Object[] f = CreatorHolder.read(in, "-iips", PendingIntent.CREATOR);
            return new ResultInfo(CreatorHolder.intOf(f[1]), CreatorHolder.intOf(f[2]), (PendingIntent) f[3], (String) f[4]);
        }

        @Override
        public Object[] newArray(int size) {
            return new ResultInfo[size];
        }
    };

    public final int version;
    public final int code;
    public final PendingIntent resolution;
    public final String message;

    public ResultInfo(int version, int code, PendingIntent resolution, String message) {
        this.version = version;
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }

    public ResultInfo(int code) {
        this(1, code, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = StringDecoder.beginObjectHeader(parcel, 20293);
        StringDecoder.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        StringDecoder.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        StringDecoder.writeParcelable(parcel, 3, this.resolution, flags);
        StringDecoder.writeString(parcel, 4, this.message);
        StringDecoder.finishObjectHeader(parcel, header);
    }
}
