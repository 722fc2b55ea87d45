package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CallbackBinder extends BinderBase implements SessionCallback {
    public CallbackBinder() {
        super(StringDecoder.decode(-1822599436826677L));
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n == 1) {
            final IBinder strongBinder = parcel.readStrongBinder();
            RemoteSession s;
            if (strongBinder == null) {
                s = null;
            }
            else {
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.decode(-1821267996964917L));
                if (queryLocalInterface instanceof RemoteSession) {
                    s = (RemoteSession)queryLocalInterface;
                }
                else {
                    s = new RemoteSessionProxy(strongBinder, StringDecoder.decode(-1824845704722485L), 2);
                }
            }
            ParcelUtil.ensureFullyRead(parcel);
            this.onSuccess(s);
        }
        else if (n != 2) {
            if (n != 3) {
                return false;
            }
            final ChainedErrorParcel chainedErrorParcel = (ChainedErrorParcel)ParcelUtil.readTyped(parcel, ChainedErrorParcel.CREATOR);
            ParcelUtil.ensureFullyRead(parcel);
            this.onFailure(chainedErrorParcel);
        }
        else {
            parcel.readInt();
            ParcelUtil.ensureFullyRead(parcel);
        }
        parcel2.writeNoException();
        return true;
    }
}
