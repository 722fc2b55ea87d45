package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** The result of an account request: its version, a result code and an intent to resolve a failure. */
public final class TransactPayload extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            Object[] f = CreatorHolder.read(in, "-iip", Intent.CREATOR);
            return new TransactPayload(CreatorHolder.intOf(f[1]), CreatorHolder.intOf(f[2]), (Intent) f[3]);
        }

        @Override
        public Object[] newArray(int size) {
            return new TransactPayload[size];
        }
    };

    public final int version;
    public final int resultCode;
    public final Intent resolutionIntent;

    public TransactPayload(int version, int resultCode, Intent resolutionIntent) {
        this.version = version;
        this.resultCode = resultCode;
        this.resolutionIntent = resolutionIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        StringDecoder.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        StringDecoder.writeParcelable(parcel, 3, this.resolutionIntent, flags);
        StringDecoder.endHeader(parcel, start);
    }
}
