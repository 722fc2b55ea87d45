/*
 * Holds an activity result code and an optional Intent, and carries them across a Parcel. The
 * Parcel constructor reads values in the same order that writeToParcel writes them: the int code,
 * then an int flag, then the Intent only when the flag is non-zero. toString shows -1 and 0 as
 * fixed labels and any other code as its number.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultParcel
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchCreator(0);
    public final Intent data;
    public final int resultCode;

    public ActivityResultParcel(int n, Intent intent) {
        this.resultCode = n;
        this.data = intent;
    }

    public ActivityResultParcel(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // A zero flag means writeToParcel saw a null Intent, so nothing more is read and data
        // stays null.
        this.data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(-2641911693178933L));
        int n = this.resultCode;
        String string = n != -1 ? (n != 0 ? String.valueOf(n) : StringDecoder.decode(-2642104966707253L)) : StringDecoder.decode(-2642062017034293L);
        StringHelpers.appendTextThenText(stringBuilder, string, -2642027657295925L);
        stringBuilder.append((Object)this.data);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The flag is written before the Intent so that the reading constructor can tell whether
        // an Intent follows.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
