package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Parcel creator chosen by kind: 4 IntParcelable, 8 ChainedErrorParcel, 24 SignInResultParcel.
 * writeTo gives the field layout of kind 24, which createFromParcel reads back.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 4: {
                Object[] f = CreatorHolder.read(in, "--i");
                return new IntParcelable(CreatorHolder.intOf(f[2]));
            }
            case 8: {
                Object[] f = CreatorHolder.read(in, "-isspx", ChainedErrorParcel.CREATOR);
                return new ChainedErrorParcel(CreatorHolder.intOf(f[1]), (String) f[2], (String) f[3],
                        (ChainedErrorParcel) f[4], (IBinder) f[5]);
            }
            default:
                return readSignInResult(in);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return new IntParcelable[size];
            case 8:
                return new ChainedErrorParcel[size];
            default:
                return new SignInResultParcel[size];
        }
    }

    /** Writes the fields of a SignInResultParcel under ids 1 to 15; scopes go as their URIs. */
    public static void writeTo(SignInResultParcel value, Parcel parcel, int flags) {
        int start = StringDecoder.beginHeader(parcel, 20293);
        writeInt(parcel, 1, value.apiVersion);
        writeInt(parcel, 2, value.sdkVersion);
        writeInt(parcel, 3, value.featureVersion);
        StringDecoder.writeString(parcel, 4, value.accountName);
        StringDecoder.writeBinder(parcel, 5, value.accountBinder);
        String[] scopeUris = new String[value.scopes.length];
        for (int i = 0; i < scopeUris.length; i++) {
            scopeUris[i] = value.scopes[i].toString();
        }
        StringDecoder.writeStringArray(parcel, 6, scopeUris);
        StringDecoder.writeBundle(parcel, 7, value.extras);
        StringDecoder.writeParcelable(parcel, 8, value.account, flags);
        writeTypedArray(parcel, 10, value.requiredFeatures, flags);
        writeTypedArray(parcel, 11, value.optionalFeatures, flags);
        writeInt(parcel, 12, value.requiresAccount ? 1 : 0);
        writeInt(parcel, 13, value.authFlags);
        writeInt(parcel, 14, value.resolved ? 1 : 0);
        StringDecoder.writeString(parcel, 15, value.packageName);
        StringDecoder.endHeader(parcel, start);
    }

    private static void writeInt(Parcel parcel, int id, int value) {
        StringDecoder.writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    private static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = StringDecoder.beginHeader(parcel, id);
        parcel.writeTypedArray(value, flags);
        StringDecoder.endHeader(parcel, start);
    }

    private static SignInResultParcel readSignInResult(Parcel in) {
        int end = ParcelUtils.readObjectHeader(in);
        int apiVersion = 0, sdkVersion = 0, featureVersion = 0, authFlags = 0;
        String accountName = null, packageName = null;
        IBinder accountBinder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        NamedSequence[] required = null, optional = null;
        boolean requiresAccount = false, resolved = false;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            switch (field & 0xFFFF) {
                case 1: apiVersion = ParcelUtils.readInt(in, field); break;
                case 2: sdkVersion = ParcelUtils.readInt(in, field); break;
                case 3: featureVersion = ParcelUtils.readInt(in, field); break;
                case 4: accountName = ParcelUtils.readString(in, field); break;
                case 5: accountBinder = ParcelUtils.readStrongBinder(in, field); break;
                case 6: {
                    String[] uris = ParcelUtils.readStringArray(in, field);
                    if (uris != null) {
                        scopes = new Scope[uris.length];
                        for (int i = 0; i < uris.length; i++) {
                            scopes[i] = new Scope(uris[i]);
                        }
                    }
                    break;
                }
                case 7: extras = ParcelUtils.readBundle(in, field); break;
                case 8: account = (Account) ParcelUtils.readParcelable(in, field, Account.CREATOR); break;
                case 10: required = toFeatures(ParcelUtils.readTypedArray(in, field, NamedSequence.CREATOR)); break;
                case 11: optional = toFeatures(ParcelUtils.readTypedArray(in, field, NamedSequence.CREATOR)); break;
                case 12: requiresAccount = ParcelUtils.readBoolean(in, field); break;
                case 13: authFlags = ParcelUtils.readInt(in, field); break;
                case 14: resolved = ParcelUtils.readBoolean(in, field); break;
                case 15: packageName = ParcelUtils.readString(in, field); break;
                default: ParcelUtils.skipField(in, field); break;
            }
        }
        ParcelUtils.enforceDataPosition(in, end);
        return new SignInResultParcel(apiVersion, sdkVersion, featureVersion, accountName, accountBinder, scopes,
                extras, account, required, optional, requiresAccount, authFlags, resolved, packageName);
    }

    private static NamedSequence[] toFeatures(Object[] values) {
        if (values == null) {
            return null;
        }
        NamedSequence[] features = new NamedSequence[values.length];
        System.arraycopy(values, 0, features, 0, values.length);
        return features;
    }
}
