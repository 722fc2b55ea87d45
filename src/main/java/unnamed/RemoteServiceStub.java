/*
 * Serves incoming Binder calls in one of three ways chosen by variant. Every branch first offers
 * codes above LAST_CALL_TRANSACTION to Binder's own onTransact and checks the interface descriptor
 * for lower codes. Variant 0 reads the arguments of codes 3, 4, 6, 7, 8 and 9 and acknowledges
 * them; for code 8 it also hands the result to a ConnectionStub's config. Variant 1 defers to
 * onOtherTransact. Any other variant accepts code 1 and passes the Bundle it carries to a
 * BlockingBundleResult.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class RemoteServiceStub extends Binder implements IInterface {
    public final int variant;

    /**
     * Sets the variant directly and, unlike the descriptor form, attaches no interface.
     */
    public RemoteServiceStub(int i) {
        this.variant = i;
    }

    /**
     * Registers this object as the local interface for descriptor and fixes variant 1.
     */
    public RemoteServiceStub(String descriptor) {
        this.variant = 1;
        attachInterface(this, descriptor);
    }

    /**
     * Returns this object whatever the variant.
     */
    @Override
    public final IBinder asBinder() {
        int variant = this.variant;
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // result starts true so that an early return, after Binder handles a system code, reports
        // success.
        boolean result = true;
        switch (this.variant) {
            case 0:
                // If Binder declines such a code, the code reaches the switch below without an
                // interface check. Since 3 to 9 are all lower codes, it then returns false.
                if (code > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                switch (code) {
                    case 3:
                        ResultInfo resultInfo = (ResultInfo) ParcelUtil.readParcelable(data, ResultInfo.CREATOR);
                        TransactPayload payload = (TransactPayload) ParcelUtil.readParcelable(data, TransactPayload.CREATOR);
                        // Writes the no-exception header that the calling proxy reads before any
                        // reply data.
                        reply.writeNoException();
                        handled = true;
                        break;
                    case 4:
                        Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                        reply.writeNoException();
                        handled = true;
                        break;
                    case 6:
                        Status status2 = ParcelUtil.readParcelable(data, Status.CREATOR);
                        reply.writeNoException();
                        handled = true;
                        break;
                    case 7:
                        Status status3 = ParcelUtil.readParcelable(data, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = ParcelUtil.readParcelable(data, GoogleSignInAccount.CREATOR);
                        reply.writeNoException();
                        handled = true;
                        break;
                    case 8:
                        ParcelableResult parcelableResult = (ParcelableResult) ParcelUtil.readParcelable(data, ParcelableResult.CREATOR);
                        // Only a ConnectionStub can take code 8; any other subclass using variant
                        // 0 gets a ClassCastException here.
                        ConnectionStub connectionStub = (ConnectionStub) this;
                        DispatchTask dispatchTask = new DispatchTask(connectionStub, parcelableResult, 12, false);
                        // The result is handed off through config.post rather than handled during
                        // the transaction.
                        connectionStub.config.post(dispatchTask);
                        reply.writeNoException();
                        handled = true;
                        break;
                    case 9:
                        CompletionInfo completionInfo = (CompletionInfo) ParcelUtil.readParcelable(data, CompletionInfo.CREATOR);
                        reply.writeNoException();
                        handled = true;
                        break;
                }
                // Codes with no case leave handled false, telling the caller the transaction was
                // not understood.
                result = handled;
                return result;
            case 1:
                if (code > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                result = onOtherTransact(code, data, reply);
                return result;
            default:
                if (code > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // This cast runs for every code in this branch, so a subclass using a variant
                // other than 0 or 1 must be a BlockingBundleResult.
                BlockingBundleResult bundleResult = (BlockingBundleResult) this;
                if (code == 1) {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    int i3 = ParcelWriter.version;
                    // A leading int of 0 marks a null Bundle; any other value means a Bundle
                    // follows in the parcel.
                    Bundle bundle = data.readInt() == 0 ? null : creator.createFromParcel(data);
                    int dataAvail = data.dataAvail();
                    // Any bytes left after the Bundle reject the call with BadParcelableException,
                    // so setResult runs only when the parcel is fully read.
                    if (dataAvail <= 0) {
                        bundleResult.setResult(bundle);
                        reply.writeNoException();
                        handled = true;
                    } else {
                        throw new BadParcelableException(TextUtil.appendDecoded(-2687670274750517L, new StringBuilder(56), dataAvail));
                    }
                }
                result = handled;
                return result;
        }
    }

    /**
     * The default used by variant 1, which then handles no codes unless a subclass overrides this.
     */
    public boolean onOtherTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
