/*
 * Parcelable holder of six booleans, an optional label, a float and an int. writeToParcel writes
 * them in declaration order as numbered fields 2 through 10, with booleans as the ints 1 or 0,
 * between beginHeader and finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableOptions extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);
    public final boolean enabled;
    public final boolean verbose;
    public final String label;
    public final boolean muted;
    public final float volume;
    public final int priority;
    public final boolean autoPlay;
    public final boolean inline;
    public final boolean fullscreen;

    public ParcelableOptions(boolean z, boolean z2, String str, boolean z3, float f, int i, boolean z4, boolean z5, boolean z6) {
        this.enabled = z;
        this.verbose = z2;
        this.label = str;
        this.muted = z3;
        this.volume = f;
        this.priority = i;
        this.autoPlay = z4;
        this.inline = z5;
        this.fullscreen = z6;
    }

    public ParcelableOptions(boolean z, boolean z2, boolean z3, float f, boolean z4, boolean z5, boolean z6) {
        // The shorter form sets label to null and priority to -1, and passes the other seven
        // arguments through in the same order.
        this(z, z2, null, z3, f, -1, z4, z5, z6);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = StringDecoder.beginHeader(parcel, 20293);
        // Field numbers start at 2, and each int or float field gets its own header call with 4
        // before the value is written.
        StringDecoder.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        StringDecoder.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.verbose ? 1 : 0);
        // The label has no separate header call; writeString receives the field number and the
        // value, which is null when the shorter constructor was used.
        StringDecoder.writeString(parcel, 4, this.label);
        StringDecoder.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.muted ? 1 : 0);
        StringDecoder.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.volume);
        StringDecoder.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.priority);
        StringDecoder.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.autoPlay ? 1 : 0);
        StringDecoder.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.inline ? 1 : 0);
        StringDecoder.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.fullscreen ? 1 : 0);
        StringDecoder.finishHeader(parcel, header);
    }
}
