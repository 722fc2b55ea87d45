package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The reply to a completed request, of which only its version is kept; other fields are skipped. */
public final class CompletionInfo extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new CompletionInfo(CreatorHolder.intOf(CreatorHolder.read(in, "-i")[1]));
        }

        @Override
        public Object[] newArray(int size) {
            return new CompletionInfo[size];
        }
    };

    public final int version;

    public CompletionInfo(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        StringDecoder.endHeader(parcel, start);
    }
}
