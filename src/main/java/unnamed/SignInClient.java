package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInClient extends ScopedGmsClient implements ResponseCallback {
    public static final int DEFAULT_FLAGS = 0;
    public final Bundle extras;
    public final boolean sessionEnabled;
    public final AdSession options;
    public final Integer sessionId;

    public SignInClient(Context context, Looper looper, AdSession options, Bundle extras, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 44, options, callbacks, failedListener);

        // Always true, so requiresAccountPermission always returns true.
        this.sessionEnabled = true;

        this.options = options;
        this.extras = extras;
        // The cast requires shownFlag to hold an Integer, and onResponse later rejects a null
        // value.
        this.sessionId = (Integer) options.shownFlag;
    }

    /**
     * Modifies the shared extras Bundle in place. When ivSize names a package other than this
     * app's own, it is stored under a decoded key.
     */
    @Override
    public final Bundle getExtras() {
        AdSession options = this.options;
        String packageName = (String) options.ivSize;
        boolean samePackage = this.context.getPackageName().equals(packageName);
        Bundle bundle = this.extras;
        if (!samePackage) {
            bundle.putString(StringDecoder.decode(-2358315002624053L), (String) options.ivSize);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.decode(-2374202086651957L);
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.decode(-2373884259072053L);
    }

    @Override
    public final boolean requiresAccountPermission() {
        return sessionEnabled;
    }

    /**
     * Builds the sign-in request and sends it as transaction 12. The stub's binder goes with it so
     * the service can reply.
     */
    @Override
    public final void onResponse(ConnectionStub callbacks) {
        StringDecoder.decode(-2373154114631733L);
        try {
            AdSession options = this.options;
            options.getClass();
            String accountName = StringDecoder.decode(-2338296160057397L);
            String accountType = StringDecoder.decode(-2338382059403317L);

            Account account = new Account(accountName, accountType);
            GoogleSignInAccount googleSignInAccount = null;
            // The stored account is looked up only when the account name equals a fixed decoded
            // value. Otherwise null is sent.
            if (StringDecoder.decode(-2372754682673205L).equals(account.name)) {
                Context context = this.context;
                ReentrantLock reentrantLock = AccountStore.LOCK;
                SharedHelpers.checkNotNull(context);
                ReentrantLock reentrantLock2 = AccountStore.LOCK;
                // The AccountStore singleton is created lazily under its lock, so only one
                // instance is ever stored. It keeps the application context, not the caller's
                // context.
                reentrantLock2.lock();
                AccountStore accountStore;
                try {
                    if (AccountStore.instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        AccountStore store = new AccountStore(applicationContext);
                        AccountStore.instance = store;
                    }
                    accountStore = AccountStore.instance;
                } finally {
                    reentrantLock2.unlock();
                }
                googleSignInAccount = accountStore.getAccount();
            }
            Integer sessionId = this.sessionId;
            // sessionId must be non-null at this point.
            SharedHelpers.checkNotNull(sessionId);
            int sessionValue = sessionId;

            SignInParcelable signInParcelable = new SignInParcelable(2, account, sessionValue, googleSignInAccount);

            SignInServiceProxy service = (SignInServiceProxy) getServiceInterface();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.descriptor);
            int defaultFlag = 0;
            // The layout between beginObject and finishObject must match what the service reads:
            // field 1 is an int 1, field 2 the request parcelable.
            data.writeInt(1);
            int start = StringDecoder.beginObject(data, 20293);
            StringDecoder.writeHeader(data, 1, 4);
            data.writeInt(1);
            StringDecoder.writeParcelable(data, 2, signInParcelable, 0);
            StringDecoder.finishObject(data, start);
            data.writeStrongBinder(callbacks);
            Parcel reply = Parcel.obtain();
            try {
                // This call is synchronous. A RemoteException from transact falls through to the
                // catch below.
                service.binder.transact(12, data, reply, 0);

                reply.readException();
                return;
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            StringDecoder.decode(-2372840582019125L);
            StringDecoder.decode(-2372913596463157L);
            try {
                if (false) {
                    throw (RemoteException) null;
                }

                // On a remote failure, a local failure result with code 8 is posted to the stub's
                // handler in place of a service reply.
                ResultInfo connectionResult = new ResultInfo(8);
                ParcelableResult result = new ParcelableResult(1, connectionResult, null);
                DispatchTask task = new DispatchTask(callbacks, result, 12, false);
                callbacks.config.post(task);
                return;
            } catch (RemoteException ignored) {
                Log.wtf(StringDecoder.decode(-2373682395609141L), StringDecoder.decode(-2373755410053173L), e);
            }
        }
    }

    @Override
    public final void startConnection() {
        connect(new ValueHolder3(this, 1));
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        SignInServiceProxy service;
        // A null binder gives a null service. A same-process binder is used directly, and any
        // other binder is wrapped in a proxy.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-2358027239815221L));
            if (queryLocalInterface instanceof SignInServiceProxy) {
                service = (SignInServiceProxy) queryLocalInterface;
            } else {
                service = new SignInServiceProxy(iBinder, StringDecoder.decode(-2371693825751093L), 0);
            }
        }
        return service;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
