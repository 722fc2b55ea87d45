/*
 * An immutable major, minor and patch triple with value equality, a text form and field-by-field
 * parcel writing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VersionTriple extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new CreatorHolder(16);
    public final int major;
    public final int minor;
    public final int patch;

    public VersionTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof VersionTriple)) {
            return false;
        }
        VersionTriple versionTriple = (VersionTriple) o;
        // Equal only when all three numbers match, consistent with hashCode, which uses the same
        // three values in the same order.
        return versionTriple.patch == this.patch && versionTriple.minor == this.minor && versionTriple.major == this.major;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new int[]{this.major, this.minor, this.patch});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: 1, 2, 3 gives "1", a separator, "2", a separator, then "3".
        StringHelpers.appendIntThenText(sb, this.major, -2400092149512245L);
        StringHelpers.appendIntThenText(sb, this.minor, -2400100739446837L);
        return sb.append(this.patch).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishObjectHeader after the last field; each int is
        // preceded by its own writeHeader call, and the order 1, 2, 3 must stay in step with what
        // CREATOR reads.
        int header = StringDecoder.beginObjectHeader(parcel, 20293);
        StringDecoder.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        StringDecoder.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minor);
        StringDecoder.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.patch);
        StringDecoder.finishObjectHeader(parcel, header);
    }
}
