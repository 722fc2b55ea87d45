/*
 * Parcelable carrying a version code, an Account, a session type and a GoogleSignInAccount;
 * CREATOR is a ParcelCreator built with 8.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInParcelable extends AbstractParcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);
    public final int versionCode;
    public final Account account;
    public final int sessionType;
    public final GoogleSignInAccount signInAccount;

    public SignInParcelable(int versionCode, Account account, int sessionType, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionType = sessionType;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields 1 to 4 are written inside a header that begins here and is finished after the
        // last field with the returned position.
        int beginHeader = StringDecoder.beginHeader(parcel, 20293);
        // Int fields get an explicit field header whose size 4 is the byte width of the int
        // written next.
        StringDecoder.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        StringDecoder.writeParcelable(parcel, 2, this.account, flags);
        StringDecoder.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.sessionType);
        StringDecoder.writeParcelable(parcel, 4, this.signInAccount, flags);
        StringDecoder.finishHeader(parcel, beginHeader);
    }
}
