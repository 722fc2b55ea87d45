package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator; kind 15 makes ByteFrames. */
public final class GenericCreator implements Parcelable.Creator {
    public final int kind;

    public GenericCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 15) {
            throw new IllegalStateException("Unknown creator kind " + kind);
        }
        return new ByteFrame(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new ByteFrame[size];
    }
}
