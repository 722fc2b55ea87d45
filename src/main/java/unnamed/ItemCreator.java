package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Initialization status of one mediation adapter, as sent over a binder. */
public final class ItemCreator implements Parcelable {
    public static final Parcelable.Creator<ItemCreator> CREATOR = new Parcelable.Creator<ItemCreator>() {
        @Override
        public ItemCreator createFromParcel(Parcel in) {
            return new ItemCreator(in.readString(), in.readInt() != 0, in.readInt(), in.readString());
        }

        @Override
        public ItemCreator[] newArray(int size) {
            return new ItemCreator[size];
        }
    };

    public final String adapterName;
    public final boolean ready;
    public final int latency;
    public final String description;

    public ItemCreator(String adapterName, boolean ready, int latency, String description) {
        this.adapterName = adapterName;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.adapterName);
        out.writeInt(this.ready ? 1 : 0);
        out.writeInt(this.latency);
        out.writeString(this.description);
    }
}
