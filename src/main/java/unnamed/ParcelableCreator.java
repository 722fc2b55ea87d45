package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator chosen by kind; field-header objects are read with CreatorHolder.read. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        Object[] f;
        switch (this.kind) {
            case 1:
                f = CreatorHolder.read(in, "-iisj");
                return new ParcelableData(CreatorHolder.intOf(f[1]), CreatorHolder.intOf(f[2]), CreatorHolder.longOf(f[4]), (String) f[3]);
            case 3:
                f = CreatorHolder.read(in, "-si");
                return new ParcelableValue((String) f[1], CreatorHolder.intOf(f[2]));
            default:
                throw new IllegalStateException("No parcel reader for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1: return new ParcelableData[size];
            case 3: return new ParcelableValue[size];
            case 23: return new AdInfoParcel[size];
            default: return new Object[size];
        }
    }
}
