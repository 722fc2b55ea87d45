package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcel creator chosen by kind; field-header objects are read with CreatorHolder.read. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        Object[] f;
        switch (this.kind) {
            case 2:
                f = CreatorHolder.read(in, "-il");
                return new IntListParcel(CreatorHolder.intOf(f[1]), (List) f[2]);
            case 7:
                return new TimeRange(in);
            case 9:
                f = CreatorHolder.read(in, "-iis");
                return new ExtraParcel((String) f[3], CreatorHolder.intOf(f[1]), CreatorHolder.intOf(f[2]));
            case 10:
                f = CreatorHolder.read(in, "-iiiisii");
                return new ParcelableRecord2(CreatorHolder.intOf(f[1]), CreatorHolder.intOf(f[2]), CreatorHolder.intOf(f[3]), CreatorHolder.intOf(f[4]), (String) f[5], CreatorHolder.intOf(f[6]), CreatorHolder.intOf(f[7]));
            case 13:
                f = CreatorHolder.read(in, "-iB");
                return new ParcelableBlob(CreatorHolder.intOf(f[1]), (byte[]) f[2]);
            case 17:
                return new ParcelableNode(in);
            case 19:
                return new ParcelableKeyValue(in);
            case 22:
                return new IntArrayParcel(in);
            case 25:
                f = CreatorHolder.read(in, "--si");
                return new NamedCount((String) f[2], CreatorHolder.intOf(f[3]));
            case 27:
                return new TimedSegments(in.readArrayList(ParcelCreator.class.getClassLoader()));
            default:
                throw new IllegalStateException("No parcel reader for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 2: return new IntListParcel[size];
            case 6: return new ParcelableResult[size];
            case 7: return new TimeRange[size];
            case 8: return new SignInParcelable[size];
            case 9: return new ExtraParcel[size];
            case 10: return new ParcelableRecord2[size];
            case 13: return new ParcelableBlob[size];
            case 17: return new ParcelableNode[size];
            case 19: return new ParcelableKeyValue[size];
            case 22: return new IntArrayParcel[size];
            case 23: return new ParcelableOptions[size];
            case 25: return new NamedCount[size];
            case 27: return new TimedSegments[size];
            default: return new Object[size];
        }
    }
}
