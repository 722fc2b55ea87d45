/*
 * A Parcelable pair of two strings; construction and parceling come from StringPairParcel, and
 * CREATOR uses CreatorHolder variant 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends StringPairParcel {
    public static final Parcelable.Creator CREATOR = new CreatorHolder(0);

    public ParcelablePair(Parcel parcel) {
        super(parcel);
    }

    public ParcelablePair(String first, String second) {
        super(first, second);
    }
}
