package unnamed;

/** A parcelable metadata frame with its frame id. */
public abstract class BaseParcelable implements ParcelableCallback {
    public final String id;

    public BaseParcelable(String id) {
        this.id = id;
    }

    /** Adds what this frame tells to the writer; most frames tell nothing. */
    @Override
    public void dispatch(ParcelWriter writer) {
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
