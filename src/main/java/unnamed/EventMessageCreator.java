package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator; kind 11 makes EventMessages. */
public final class EventMessageCreator implements Parcelable.Creator {
    public final int kind;

    public EventMessageCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 11) {
            throw new IllegalStateException("Unknown creator kind " + kind);
        }
        return new EventMessage(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new EventMessage[size];
    }
}
