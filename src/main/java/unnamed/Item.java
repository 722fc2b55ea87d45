package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** One item of a batch sent to WebAdapter; its values travel as a Bundle. */
public final class Item implements Parcelable {
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in.readBundle(Item.class.getClassLoader()));
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public final Bundle values;

    public Item(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
