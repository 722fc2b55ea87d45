package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator of {@link IntParcelable2}: one int in field 2 of the field-header format. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        Object[] fields = CreatorHolder.read(in, "--i");
        return new IntParcelable2(CreatorHolder.intOf(fields[2]));
    }

    @Override
    public Object[] newArray(int size) {
        return new IntParcelable2[size];
    }
}
