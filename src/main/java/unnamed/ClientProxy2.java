/*
 * Sends a signal over a binder. The wrapper is written into a parcel from the base class, followed
 * by a fixed string, and the parcel is transacted with code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ClientProxy2 extends BinderProxy2 implements SignalSender {
   public ClientProxy2(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }

   public final void sendSignal(ObjectWrapper wrapper) throws android.os.RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeInterface(parcel, wrapper);
      parcel.writeString(StringDecoder.decode(-1824562236880949L));
      this.transact(parcel, 2);
   }
}
