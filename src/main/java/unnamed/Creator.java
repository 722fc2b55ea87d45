package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator chosen by kind; field-header objects are read with CreatorHolder.read. */
public final class Creator implements Parcelable.Creator {
    public final int kind;

    public Creator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        Object[] f;
        switch (this.kind) {
            case 6:
                return new GeoPoint(in);
            case 12:
                f = CreatorHolder.read(in, "-iss");
                return new ParcelData((String) f[2], CreatorHolder.intOf(f[1]), (String) f[3]);
            default:
                throw new IllegalStateException("No parcel reader for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 6: return new GeoPoint[size];
            case 12: return new ParcelData[size];
            case 18: return new ParcelableText[size];
            case 21: return new ResponseParcelable[size];
            case 25: return new AdRequestParcel[size];
            default: return new Object[size];
        }
    }
}
