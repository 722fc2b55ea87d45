/*
 * Client-side binder proxy whose notifyStatus writes a JSON string into a fresh parcel and sends
 * it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteNotifierProxy extends BinderProxy2 implements StatusListener {
   public RemoteNotifierProxy(IBinder remote, String interfaceName, int transact) {
      super(remote, interfaceName, transact);
   }

   @Override
   public final void notifyStatus(String json) {
      Parcel data = this.obtainParcel();
      data.writeString(json);
      this.transact(data, 1);
   }
}
