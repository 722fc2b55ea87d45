/*
 * Client side of ServiceInterface4. Each call obtains a parcel, writes its arguments as strong
 * interfaces or parcelables, and sends it. Only getServiceCallback waits for a reply and unwraps a
 * binder from it; the two private helpers cover the single-argument setters.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Binder client proxy. Each method maps to the fixed transaction code {@link ServiceStub} reads it
 * under.
 */
public final class ServiceBinderProxy extends BinderProxy2 implements ServiceInterface4 {
   public ServiceBinderProxy(IBinder binder) {
      super(binder, StringDecoder.decode(-1747270005422133L), 2);
   }

   @Override
   public final ServiceCallback2 getServiceCallback() {
      // Transaction 1 is the one call that blocks for a reply.
      Parcel reply = this.sendForReply(this.obtainParcel(), 1);
      IBinder binder = reply.readStrongBinder();
      ServiceCallback2 callback;
      // A null binder in the reply gives a null callback.
      if (binder == null) {
         callback = null;
      } else {
         IInterface local = binder.queryLocalInterface(StringDecoder.decode(-1747592127969333L));
         // A binder that lives in this process is returned as its local object; a remote one is
         // wrapped in a ProxyCallback.
         callback = local instanceof ServiceCallback2 ? (ServiceCallback2)local : new ProxyCallback(binder, StringDecoder.decode(-1748786128877621L), 2);
      }
      // The reply is recycled only after the binder has been read from it.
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
   public final void registerCallbacks(String name, RequestCallback firstCallback, ServiceCallback4 secondCallback) {
      Parcel data = this.obtainParcel();
      // The name is written first, then the two callbacks, and the receiver has to read them in
      // that order.
      data.writeString(name);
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

   /**
    * Sends one value written as a strong interface under the given code.
    */
   private void sendInterface(Object value, int code) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeStrongInterface(data, value);
      this.send(data, code);
   }

   /**
    * Sends one value written as a parcelable under the given code.
    */
   private void sendParcelable(Parcelable value, int code) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeParcelable(data, value);
      this.send(data, code);
   }

   @Override
   public final void setServiceProxy(ServiceProxy8 proxy) {
      sendInterface(proxy, 3);
   }

   @Override
   public final void setBinderProxy(BinderProxy4 proxy) {
      sendInterface(proxy, 4);
   }

   @Override
   public final void setServiceInterface(ServiceInterface2 serviceInterface) {
      sendInterface(serviceInterface, 7);
   }

   @Override
   public final void setKeyedCallback(KeyedCallback callback, AdConfigParcel config) {
      // The binder goes before the parcelable, the order the stub reads them in.
      Parcel data = this.obtainParcel();
      ParcelUtil.writeStrongInterface(data, callback);
      ParcelUtil.writeParcelable(data, config);
      this.send(data, 8);
   }

   @Override
   public final void setOptions(OptionsParcel options) {
      sendParcelable(options, 9);
   }

   @Override
   public final void setRequestInfo(RequestInfoParcel info) {
      sendParcelable(info, 13);
   }

   @Override
   public final void setProxyBinder(ProxyBinder proxyBinder) {
      sendInterface(proxyBinder, 14);
   }

   @Override
   public final void setState(StateParcel state) {
      sendParcelable(state, 15);
   }
}
