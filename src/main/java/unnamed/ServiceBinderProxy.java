package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder client proxy. Each method maps to a fixed transaction code: 1, 2, 5, 6 and 10.
 */
public final class ServiceBinderProxy extends BinderProxy2 implements ServiceInterface4 {
   public ServiceBinderProxy(IBinder binder) {
      super(binder, StringDecoder.decode(-1747270005422133L), 2);
   }

   @Override
   public final ServiceCallback2 getServiceCallback() {
      // Transaction 1 expects a reply, which is recycled after the binder is read.
      Parcel reply = this.sendForReply(this.obtainParcel(), 1);
      IBinder binder = reply.readStrongBinder();
      ServiceCallback2 callback;
      if (binder == null) {
         callback = null;
      } else {
         // A binder from the same process yields its local object; any other binder gets wrapped
         // in a proxy.
         IInterface local = binder.queryLocalInterface(StringDecoder.decode(-1747592127969333L));
         callback = local instanceof ServiceCallback2 ? (ServiceCallback2)local : new ProxyCallback(binder, StringDecoder.decode(-1748786128877621L), 2);
      }
      reply.recycle();
      return callback;
   }

   @Override
   public final void setAdCallback(IAdCallback callback) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeStrongInterface(data, callback);
      this.send(data, 2);
   }

   @Override
   public final void setResultListener(ResultListener3 listener) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeStrongInterface(data, listener);
      this.send(data, 10);
   }

   @Override
   public final void registerCallbacks(String name, ServiceCallback3 firstCallback, ServiceCallback4 secondCallback) {
      Parcel data = this.obtainParcel();
      data.writeString(name);
      // The name and both callbacks must be written in the order the remote side reads them.
      ParcelUtil.writeStrongInterface(data, firstCallback);
      ParcelUtil.writeStrongInterface(data, secondCallback);
      this.send(data, 5);
   }

   @Override
   public final void setConfig(ConfigParcel config) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeParcelable(data, config);
      this.send(data, 6);
   }
}
