/*
 * Holds two strings and two nested parcelables, all fixed at construction, and writes them into a
 * parcel as numbered fields 1 to 4. The fields sit between a header that StringDecoder opens and
 * closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcel2 extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR;
    public final String requestId;
    public final String sessionId;
    public final AdConfigParcel adConfig;
    public final AdRequestParcel adRequest;

    static {
        CREATOR = new CreatorHolder(28);
    }

    public AdRequestParcel2(String requestId, String sessionId, AdConfigParcel adConfig, AdRequestParcel adRequest) {
        super();
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.adConfig = adConfig;
        this.adRequest = adRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishHeader after every field has been
        // written, so that the header can be closed around them.
        int header = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeString(parcel, 1, this.requestId);
        StringDecoder.writeString(parcel, 2, this.sessionId);
        StringDecoder.writeParcelable(parcel, 3, this.adConfig, flags);
        StringDecoder.writeParcelable(parcel, 4, this.adRequest, flags);
        StringDecoder.finishHeader(parcel, header);
    }
}
