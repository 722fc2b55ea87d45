/*
 * Client-side Binder proxy that writes each callback's arguments into a parcel and sends it with
 * transact: a typed list plus a listener binder under code 1, and a status binder under code 8.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

public final class ServiceProxy13 extends BinderProxy2 implements ResultCallback10 {
    public ServiceProxy13(IBinder binder) {
        super(binder, StringDecoder.decode(-1758393970718773L), 2);
    }

    @Override
    public final void onBatchReceived(ArrayList batch, AdResultListener listener) {
        Parcel data = obtainData();
        data.writeTypedList(batch);
        ParcelUtil.writeBinder(data, listener);
        transact(data, 1);
    }

    @Override
    public final void onStatusUpdate(ConfigService status) {
        Parcel data = obtainData();
        ParcelUtil.writeBinder(data, status);
        transact(data, 8);
    }
}
