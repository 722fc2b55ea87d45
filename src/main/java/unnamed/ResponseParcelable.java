/*
 * A Parcelable response carrying an extras Bundle, an entries array, an int status and a
 * RetryConfig. These are written as fields 1 to 4 between an object header and its closing call.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseParcelable extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.Creator(21);
    public Bundle extras;
    public NamedSequence[] entries;
    public int status;
    public RetryConfig statusInfo;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = Utils.beginObjectHeader(parcel, 20293);
        Utils.writeBundle(parcel, 1, this.extras);
        Utils.writeTypedArray(parcel, 2, this.entries, flags);
        // The status int gets its own field header with size 4 and is then written raw.
        Utils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.status);
        Utils.writeParcelable(parcel, 4, this.statusInfo, flags);
        Utils.finishObjectHeader(parcel, header);
    }
}
