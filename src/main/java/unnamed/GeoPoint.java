/*
 * A latitude and longitude pair that travels through a Parcel as two floats, latitude first. The
 * validating constructor range-checks the values before assigning them, while the Parcel
 * constructor restores whatever writeToParcel wrote without checking.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint implements ParcelableCallback {
    public static final Parcelable.Creator CREATOR = new unnamed.Creator(6);
    public final float latitude;
    public final float longitude;

    public GeoPoint(float latitude, float longitude) {
        // Bounds are inclusive, so (90, -180) passes and latitude 90.5 fails; NaN fails every
        // comparison and is rejected as well.
        boolean condition = latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f;
        ParcelUtils.checkArgumentMessage(StringDecoder.decode(-1019483502147637L), condition);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Must read in the same order that writeToParcel writes.
     */
    public GeoPoint(Parcel parcel) {
        this.latitude = parcel.readFloat();
        this.longitude = parcel.readFloat();
    }

    @Override
    public final void dispatch(ParcelWriter parcelWriter) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || GeoPoint.class != obj.getClass()) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) obj;
        if (this.latitude != geoPoint.latitude || this.longitude != geoPoint.longitude) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses seed 17 (17 × 31 = 527) and multiplier 31 over each float's hash. For (0, 0) both
        // hashes are 0, giving 527 × 31 = 16337.
        return ((Float.valueOf(this.latitude).hashCode() + 527) * 31) + Float.valueOf(this.longitude).hashCode();
    }

    @Override
    public final String toString() {
        float lat = this.latitude;
        float lng = this.longitude;
        StringBuilder sb = new StringBuilder(60);
        // The output is the first decoded label, the latitude, the second label and the longitude,
        // with each float in Java's default text form.
        sb.append(StringDecoder.decode(-1019363243063349L));
        sb.append(lat);
        sb.append(StringDecoder.decode(-1019427667572789L));
        sb.append(lng);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.latitude);
        parcel.writeFloat(this.longitude);
    }
}
