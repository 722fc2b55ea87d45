package unnamed;

import android.os.Parcel;

/** Reporting details sent with an ad response; it carries no fields of its own. */
public final class ReportInfoParcel extends AbstractParcelable {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        StringDecoder.finishObjectHeader(parcel, StringDecoder.beginObjectHeader(parcel, 20293));
    }
}
