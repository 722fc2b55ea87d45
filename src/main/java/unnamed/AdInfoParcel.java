/*
 * Carries the request, app and package details of one ad load and flattens them into a Parcel as
 * tagged fields. The constructor only stores references. writeToParcel opens a header, writes each
 * value under a fixed field id, and closes the header with the start position it got back. Every
 * field is final except adResponse and mediationId, which can be replaced after construction and
 * are written with whatever value they hold at write time.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdInfoParcel extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(23);

    public final Bundle extras;

    public final AdRequest2 adRequest;

    public final ApplicationInfo applicationInfo;

    public final String adUnitId;

    public final ArrayList trackingUrls;

    public final PackageInfo packageInfo;

    public final String adFormat;

    public final String slotName;

    public ParcelableRecord2 adResponse;

    public String mediationId;

    public final boolean testMode;

    public final boolean nonPersonalized;

    public final Bundle requestExtras;

    public AdInfoParcel(Bundle extras,
                        AdRequest2 adRequest,
                        ApplicationInfo applicationInfo,
                        String adUnitId,
                        ArrayList trackingUrls,
                        PackageInfo packageInfo,
                        String adFormat,
                        String slotName,
                        ParcelableRecord2 adResponse,
                        String mediationId,
                        boolean testMode,
                        boolean nonPersonalized, Bundle requestExtras) {
        this.extras = extras;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.trackingUrls = trackingUrls;
        this.packageInfo = packageInfo;
        this.adFormat = adFormat;
        this.slotName = slotName;
        this.adResponse = adResponse;
        this.mediationId = mediationId;
        this.testMode = testMode;
        this.nonPersonalized = nonPersonalized;
        this.requestExtras = requestExtras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be passed to endHeader at the end, so any new field has
        // to be written between these two calls.
        int start = StringDecoder.beginHeader(dest, 20293);
        StringDecoder.writeBundle(dest, 1, this.extras);
        StringDecoder.writeParcelable(dest, 2, this.adRequest, flags);
        StringDecoder.writeParcelable(dest, 3, this.applicationInfo, flags);
        StringDecoder.writeString(dest, 4, this.adUnitId);
        StringDecoder.writeList(dest, 5, this.trackingUrls);
        StringDecoder.writeParcelable(dest, 6, this.packageInfo, flags);
        StringDecoder.writeString(dest, 7, this.adFormat);
        // No field uses id 8, so ids jump from 7 to 9; a new field must not reuse an id already
        // written here.
        StringDecoder.writeString(dest, 9, this.slotName);
        StringDecoder.writeParcelable(dest, 10, this.adResponse, flags);
        StringDecoder.writeString(dest, 11, this.mediationId);
        // Booleans have no dedicated writer here: each gets a field header declaring 4 bytes and
        // is then stored as an int, 1 for true and 0 for false.
        StringDecoder.writeFieldHeader(dest, 12, 4);
        dest.writeInt(this.testMode ? 1 : 0);
        StringDecoder.writeFieldHeader(dest, 13, 4);
        dest.writeInt(this.nonPersonalized ? 1 : 0);
        StringDecoder.writeBundle(dest, 14, this.requestExtras);
        StringDecoder.endHeader(dest, start);
    }
}
