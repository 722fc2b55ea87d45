/*
 * Immutable snapshot of a package's application info, package info, signature, version code,
 * process name, certificate list and two flags. writeToParcel writes them as nine tagged fields
 * inside one outer header, which is closed at the end, while reading is handled by the
 * CreatorHolder in CREATOR.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PackageSnapshot extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new CreatorHolder(19);
    public final ApplicationInfo applicationInfo;
    public final boolean debuggable, enabled;
    /**
     * Written with writeStringList, so it is expected to hold strings.
     */
    public final ArrayList certificates;
    public final PackageInfo packageInfo;
    public final String packageName, processName, signature;
    public final int versionCode;

    public PackageSnapshot(ApplicationInfo applicationInfo, String packageName, PackageInfo packageInfo, String signature, int versionCode, String processName, ArrayList certificates, boolean debuggable, boolean enabled) {
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.signature = signature;
        this.versionCode = versionCode;
        this.processName = processName;
        this.certificates = certificates;
        this.debuggable = debuggable;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Returns the position of the outer header; endHeader needs it to close the block after
        // every field has been written.
        int outerPosition = StringDecoder.beginHeader(parcel, 20293);
        // Field ids 1 to 9 tag each value in the order of the constructor's meaning, not its
        // parameter order, since packageName is 2 and applicationInfo is 1.
        StringDecoder.writeParcelable(parcel, 1, this.applicationInfo, flags);
        StringDecoder.writeString(parcel, 2, this.packageName);
        StringDecoder.writeParcelable(parcel, 3, this.packageInfo, flags);
        StringDecoder.writeString(parcel, 4, this.signature);
        // A size of 4 goes before each raw int, matching the four bytes that Parcel.writeInt
        // writes.
        StringDecoder.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.versionCode);
        StringDecoder.writeString(parcel, 6, this.processName);
        StringDecoder.writeStringList(parcel, 7, this.certificates);
        StringDecoder.writeFieldHeader(parcel, 8, 4);
        // Booleans travel as ints: 1 for true and 0 for false.
        parcel.writeInt(this.debuggable ? 1 : 0);
        StringDecoder.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // Must come last so that the outer block covers all nine fields.
        StringDecoder.endHeader(parcel, outerPosition);
    }
}
