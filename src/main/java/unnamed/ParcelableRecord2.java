/*
 * Stores a request record: a type, width, height, depth, a label, and kind, status and level
 * codes. writeToParcel writes it as fields 1 to 7 between a start and an end header. The first
 * constructor derives status from kind through a table. The second maps a status name to 1, 2 or 3
 * and derives kind from it. The context, the enum type and the status stay in memory and are not
 * written.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord2 extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);

    public final Context context;
    public final int typeOrdinal;
    public final RequestKind type;
    public final int width;
    public final int height;
    public final int depth;
    public final String label;
    public final int kind;
    public final int status;
    public final int level;

    /**
     * typeOrdinal must be a valid RequestKind ordinal, kind must be 0 to 2 and level must be 0, or
     * an ArrayIndexOutOfBoundsException is thrown. Context is null on this path.
     */
    public ParcelableRecord2(int typeOrdinal, int width, int height, int depth, String label, int kind, int level) {
        RequestKind[] types = RequestKind.values();
        // The table gives status = kind + 1, so kind 2 yields status 3, and the lookup also makes
        // a kind outside 0 to 2 throw.
        int[] statuses = new int[]{1, 2, 3};
        int[] levelValues = new int[]{1};
        this.context = null;
        this.typeOrdinal = typeOrdinal;
        this.type = types[typeOrdinal];
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.label = label;
        this.kind = kind;
        this.status = statuses[kind];
        this.level = level;
        int levelValue = levelValues[level];
    }

    public ParcelableRecord2(Context context, RequestKind type, int width, int height, int depth, String label, String statusName, String levelName) {
        RequestKind.values();
        this.context = context;
        this.typeOrdinal = type.ordinal();
        this.type = type;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.label = label;
        int status;
        // A status name that matches none of the three strings falls back to status 2, the same as
        // the second name.
        if (StringDecoder.decode(-1039137272494133L).equals(statusName)) {
            status = 1;
        } else if (StringDecoder.decode(-1039214581905461L).equals(statusName)) {
            status = 2;
        } else {
            status = StringDecoder.decode(-1039231761774645L).equals(statusName) ? 3 : 2;
        }

        this.status = status;
        // Kind is kept as status - 1, the inverse of the other constructor's table, so status 3
        // yields kind 2.
        this.kind = status - 1;
        boolean levelMatches = StringDecoder.decode(-1039167337265205L).equals(levelName);
        // On this path level is 0 whatever levelName holds.
        this.level = 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields are written in number order, and each int field is preceded by a tag with
        // size 4.
        int header = StringDecoder.startHeader(parcel, 20293);
        StringDecoder.writeFieldTag(parcel, 1, 4);
        parcel.writeInt(this.typeOrdinal);
        StringDecoder.writeFieldTag(parcel, 2, 4);
        parcel.writeInt(this.width);
        StringDecoder.writeFieldTag(parcel, 3, 4);
        parcel.writeInt(this.height);
        StringDecoder.writeFieldTag(parcel, 4, 4);
        parcel.writeInt(this.depth);
        StringDecoder.writeString(parcel, 5, this.label);
        StringDecoder.writeFieldTag(parcel, 6, 4);
        parcel.writeInt(this.kind);
        StringDecoder.writeFieldTag(parcel, 7, 4);
        parcel.writeInt(this.level);
        StringDecoder.endHeader(parcel, header);
    }
}
