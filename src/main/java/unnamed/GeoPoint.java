package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint implements ParcelableCallback {
    public static final Parcelable.Creator CREATOR = new unnamed.Creator(6);
    public final float f;
    public final float g;

    public GeoPoint(float f, float g) {
        boolean condition = f >= -90.0f && f <= 90.0f && g >= -180.0f && g <= 180.0f;
        ParcelUtils.checkArgumentMessage(StringDecoder.decode(-1019483502147637L), condition);
        this.f = f;
        this.g = g;
    }

    public GeoPoint(Parcel parcel) {
        this.f = parcel.readFloat();
        this.g = parcel.readFloat();
    }

    @Override
    public final void dispatch(ParcelWriter parcelWriter) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || GeoPoint.class != obj.getClass()) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) obj;
        if (this.f != geoPoint.f || this.g != geoPoint.g) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return ((Float.valueOf(this.f).hashCode() + 527) * 31) + Float.valueOf(this.g).hashCode();
    }

    @Override
    public final String toString() {
        float f2 = this.f;
        float f3 = this.g;
        StringBuilder sb = new StringBuilder(60);
        sb.append(StringDecoder.decode(-1019363243063349L));
        sb.append(f2);
        sb.append(StringDecoder.decode(-1019427667572789L));
        sb.append(f3);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.f);
        parcel.writeFloat(this.g);
    }
}
