/*
 * Parcelable result of a sign-in request whose constructor normalizes its inputs. Null scopes,
 * extras and feature arrays become empty values, and an account name equal to one fixed constant
 * is replaced by another. Below apiVersion 2 the account is fetched from the account binder
 * through a binder call, while from 2 on the binder and account are kept as given. writeToParcel
 * hands all encoding to SafeParcelCreator.
 */
package unnamed;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

public final class SignInResultParcel extends AbstractParcelable {
    /**
     * Creator the framework uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(24);
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final NamedSequence[] EMPTY_FEATURES = new NamedSequence[0];

    public final int sdkVersion;
    public final int featureVersion;
    public final int apiVersion;
    public Bundle extras;
    public String accountName;
    public Scope[] scopes;
    public NamedSequence[] optionalFeatures;
    public NamedSequence[] requiredFeatures;
    public Account account;
    public boolean resolved;
    public IBinder accountBinder;
    public final int authFlags;
    public final String packageName;
    public final boolean requiresAccount;

    public SignInResultParcel(int apiVersion, int sdkVersion, int featureVersion, String accountName, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, NamedSequence[] requiredFeatures, NamedSequence[] optionalFeatures, boolean requiresAccount, int authFlags, boolean resolved, String packageName) {
        Account account2;
        // With these empty defaults, later readers of these fields never see null arrays or null
        // extras.
        scopes = scopes == null ? EMPTY_SCOPES : scopes;
        extras = extras == null ? new Bundle() : extras;
        NamedSequence[] emptyFeatures = EMPTY_FEATURES;
        requiredFeatures = requiredFeatures == null ? emptyFeatures : requiredFeatures;
        optionalFeatures = optionalFeatures == null ? emptyFeatures : optionalFeatures;
        this.apiVersion = apiVersion;
        this.sdkVersion = sdkVersion;
        this.featureVersion = featureVersion;
        if (StringDecoder.decode(-2558658047113269L).equals(accountName)) {
            this.accountName = StringDecoder.decode(-2558756831361077L);
        } else {
            this.accountName = accountName;
        }
        // For these callers the account is resolved here from the binder, and the binder itself is
        // not stored, so accountBinder stays null.
        if (apiVersion < 2) {
            account2 = null;
            if (accountBinder != null) {
                CallbackContract accessor = AccountAccessorStub.asInterface(accountBinder);
                if (accessor != null) {
                    // The calling identity is cleared for the remote call and restored in finally,
                    // even when the transaction throws.
                    long clearCallingIdentity = Binder.clearCallingIdentity();
                    try {
                        CallbackProxy2 callbackProxy2 = (CallbackProxy2) accessor;
                        // Sends transaction code 2, reads the reply as a typed Account, then
                        // recycles the reply parcel.
                        Parcel reply = callbackProxy2.transactForReply(callbackProxy2.obtainParcel(), 2);
                        account2 = ParcelUtil.readTypedObject(reply, Account.CREATOR);
                        reply.recycle();
                    } catch (Exception e) {
                        StringDecoder.decode(-2795418119305269L);
                        StringDecoder.decode(-2795486838782005L);
                    } finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                }
            }
            this.account = account2;
        } else {
            this.accountBinder = accountBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.requiresAccount = requiresAccount;
        this.authFlags = authFlags;
        this.resolved = resolved;
        this.packageName = packageName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SafeParcelCreator.writeTo(this, parcel, flags);
    }
}
