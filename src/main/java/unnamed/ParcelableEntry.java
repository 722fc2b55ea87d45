/*
 * A parcelable node holding a title, two flags, a string array of tags and an array of child
 * BaseParcelable objects, so entries can nest. writeToParcel and the Parcel constructor must keep
 * the same order: title, enabled byte, visible byte, tags, child count, then each child. equals
 * compares every field, comparing arrays element by element, while hashCode uses only the flags
 * and the title.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ParcelableEntry extends BaseParcelable {
    public static final Creator CREATOR = new SwitchCreator(18);
    public final BaseParcelable[] children;
    public final boolean enabled;
    public final String title;
    public final String[] tags;
    public final boolean visible;

    public ParcelableEntry(Parcel parcel) {
        super(StringDecoder.decode(-276269476345909L));
        this.title = parcel.readString();
        int sdkVersion = ArraySearch.SDK_INT;
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        this.enabled = parcel.readByte() != (byte) 0;
        this.visible = parcel.readByte() != (byte) 0;
        this.tags = parcel.createStringArray();
        // The count written ahead of the children sizes the array, and then each child is read
        // with the class loader of BaseParcelable.
        int length = parcel.readInt();
        this.children = new BaseParcelable[length];
        for (int i = 0; i < length; i++) {
            this.children[i] = (BaseParcelable) parcel.readParcelable(BaseParcelable.class.getClassLoader());
        }
    }

    public ParcelableEntry(String title, boolean enabled, boolean visible, String[] tags, BaseParcelable[] children) {
        super(StringDecoder.decode(-276290951182389L));
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.tags = tags;
        this.children = children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParcelableEntry.class != obj.getClass()) {
            return false;
        }
        ParcelableEntry parcelableEntry = (ParcelableEntry) obj;
        if (this.enabled != parcelableEntry.enabled || this.visible != parcelableEntry.visible || !Objects.equals(this.title, parcelableEntry.title) || !Arrays.equals(this.tags, parcelableEntry.tags) || !Arrays.equals(this.children, parcelableEntry.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // The hash starts from 17 as ((enabled + 17*31) * 31 + visible) * 31 + title hash. For
        // example, enabled true, visible false and a null title give (528*31 + 0)*31 + 0 = 507408.
        // Leaving out tags and children still keeps equal entries hashing alike.
        return (((((this.enabled ? 1 : 0) + 527) * 31) + (this.visible ? 1 : 0)) * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.visible ? (byte) 1 : (byte) 0);
        parcel.writeStringArray(this.tags);
        BaseParcelable[] baseParcelableArr = this.children;
        // A null children array throws here, since its length is written before any child.
        parcel.writeInt(baseParcelableArr.length);
        for (Parcelable writeParcelable : baseParcelableArr) {
            parcel.writeParcelable(writeParcelable, 0);
        }
    }
}
