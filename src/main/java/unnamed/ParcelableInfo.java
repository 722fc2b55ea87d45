/*
 * Parcelable holding two int codes, a title, a message and one extra int, written as five numbered
 * fields inside a header. CREATOR is a SwitchCreator built with tag 14.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInfo
        extends AbstractParcelable {

    public static final Parcelable.Creator CREATOR = new SwitchCreator(14);
    public final int code;
    public final int subcode;
    public final String title;
    public final String message;
    public final int extra;

    /**
     * The third int argument is stored as extra, which is written last, as field 5.
     */
    public ParcelableInfo(int i, int i2, int i3, String str, String str2) {
        this.code = i;
        this.subcode = i2;
        this.title = str;
        this.message = str2;
        this.extra = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the start position returned here, and every field has to be written
        // between the two calls.
        int headerStart = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        StringDecoder.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.subcode);
        StringDecoder.writeStringField(parcel, 3, this.title);
        StringDecoder.writeStringField(parcel, 4, this.message);
        StringDecoder.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.extra);
        StringDecoder.finishHeader(parcel, headerStart);
    }
}
