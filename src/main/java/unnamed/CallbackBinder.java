/*
 * Receives binder transactions for a session callback and turns each known transaction code into a
 * call on the SessionCallback methods. Code 1 carries a session binder, code 3 a chained error
 * parcel, and code 2 an int that is read and dropped. Each of the three checks that the parcel was
 * fully read and then writes an empty no-exception reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CallbackBinder extends BinderBase implements SessionCallback {
    public CallbackBinder() {
        super(StringDecoder.decode(-1822599436826677L));
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply) {
        if (code == 1) {
            final IBinder strongBinder = data.readStrongBinder();
            RemoteSession session;
            if (strongBinder == null) {
                session = null;
            }
            else {
                // When the binder lives in this process, queryLocalInterface returns the local
                // object and it is used directly, without building a proxy.
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.decode(-1821267996964917L));
                if (queryLocalInterface instanceof RemoteSession) {
                    session = (RemoteSession)queryLocalInterface;
                }
                else {
                    // A remote binder is wrapped in a RemoteSessionProxy so the callback still
                    // receives a RemoteSession; a null binder gives a null session.
                    session = new RemoteSessionProxy(strongBinder, StringDecoder.decode(-1824845704722485L), 2);
                }
            }
            ParcelUtil.ensureFullyRead(data);
            this.onSuccess(session);
        }
        else if (code != 2) {
            if (code != 3) {
                // Any code other than 1, 2 or 3 returns false and leaves the reply untouched.
                return false;
            }
            final ChainedErrorParcel chainedErrorParcel = (ChainedErrorParcel)ParcelUtil.readTyped(data, ChainedErrorParcel.CREATOR);
            ParcelUtil.ensureFullyRead(data);
            this.onFailure(chainedErrorParcel);
        }
        else {
            data.readInt();
            ParcelUtil.ensureFullyRead(data);
        }
        reply.writeNoException();
        return true;
    }
}
