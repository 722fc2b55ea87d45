/*
 * Client-side binder proxy that sends a string array as transaction 1, preceded by the interface
 * token. Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not wait.
 * binder must be set before onResult is called.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StringArrayProxy
implements ResultCallback4
{
    public IBinder binder;

    @Override
    public final IBinder asBinder()
    {
        return binder;
    }

    @Override
    public final void onResult(String[] array) throws RemoteException
    {
        Parcel obtain = Parcel.obtain();
        try
        {
            obtain.writeInterfaceToken(StringDecoder.decode(-4292596474050613L));
            obtain.writeStringArray(array);
            binder.transact(1,obtain,null,1);
        }
        finally
        {
            // Recycled in finally, so the pooled parcel is returned even when transact throws.
            obtain.recycle();
        }
    }
}
