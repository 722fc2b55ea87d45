package unnamed;

import android.os.Parcelable;

/** A parcelable metadata frame with its frame id. */
public abstract class BaseParcelable implements Parcelable {
    public final String id;

    public BaseParcelable(String id) {
        this.id = id;
    }

    /** Adds what this frame tells to the writer; most frames tell nothing. */
    public void writeTo(ParcelWriter writer) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
