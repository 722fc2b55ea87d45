package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator chosen by kind; field-header objects are read with CreatorHolder.read. */
public final class SwitchCreator implements Parcelable.Creator {
    public final int kind;

    public SwitchCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 0:
                return new ActivityResultParcel(in);
            case 14:
                Object[] f = CreatorHolder.read(in, "-iissi");
                return new ParcelableInfo(CreatorHolder.intOf(f[1]), CreatorHolder.intOf(f[2]), CreatorHolder.intOf(f[5]), (String) f[3], (String) f[4]);
            case 18:
                return new ParcelableEntry(in);
            default:
                throw new IllegalStateException("No parcel reader for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: return new ActivityResultParcel[size];
            case 14: return new ParcelableInfo[size];
            case 18: return new ParcelableEntry[size];
            default: return new Object[size];
        }
    }
}
