/*
 * Receives one binder call carrying an optional Status and an optional value. It converts the
 * value into a NamedVersion and then either delivers it to the listener or fails the listener's
 * task with the status.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ServiceStub6 extends Binder implements IInterface {
    public final ResultListener2 callback;

    public ServiceStub6(ResultListener2 callback) {
        this.callback = callback;
        StringDecoder.decode(-2278935417059381L);
        // attachInterface lets queryLocalInterface return this object to callers in the same
        // process.
        this.attachInterface(this, StringDecoder.decode(-2278587524708405L));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION go to Binder's default handling.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        } else {
            // The caller's interface token is checked before any field is read.
            data.enforceInterface(this.getInterfaceDescriptor());
            if (code == 1) {
                Parcelable.Creator statusCreator = Status.CREATOR;
                // Each parcelable is preceded by an int presence marker where zero means null, and
                // the status must come before the value.
                Status status = ((data.readInt() != 0) ?
                    (Status) statusCreator.createFromParcel(data) : null);
                Parcelable.Creator valueCreator = ParcelableValue.CREATOR;
                ParcelableValue value = data.readInt() != 0 ? (ParcelableValue) valueCreator.createFromParcel(data) : null;
                NamedVersion result = value != null ? new NamedVersion(value.value, value.version) : null;
                // A value of f at or below zero passes the result, possibly null, to onResult. Any
                // other value fails the listener's task with the status.
                if (status.f <= 0) {
                    ResultListener2 listener = this.callback;
                    listener.onResult(result);
                } else {
                    ResultListener2 listener = this.callback;
                    listener.completable.setException(new ResultStatus(status));
                }

                return true;
            }

            // Any other code in range returns false, which reports it as unhandled.
            return false;
        }
    }

    @Override
    public IBinder asBinder() {
        return (IBinder)this;
    }
}
