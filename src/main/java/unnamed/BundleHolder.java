/*
 * Pairs a name with a Bundle and writes them into a parcel as field 1 (string) and field 2
 * (bundle), between a header that StringDecoder opens and closes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolder extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR;
    public final String name;
    public final Bundle extras;

    static {
        CREATOR = new CreatorHolder(14);
    }

    /**
     * The Bundle comes first in the argument list and the name second, the reverse of the field
     * order.
     */
    public BundleHolder(Bundle extras, String name) {
        super();
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeString(parcel, 1, this.name);
        StringDecoder.writeBundle(parcel, 2, this.extras);
        StringDecoder.finishHeader(parcel, header);
    }
}
