/*
 * Client-side Binder proxy for a remote factory. createHandle writes two interfaces and a fixed
 * int, sends transaction 2, and turns the binder in the reply into a BinderProxy5.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class FactoryProxy extends BinderProxy2 implements ServiceInterface3 {
   public final BinderProxy5 createHandle(ObjectWrapper wrapper, AdapterCreatorStub bridge) throws RemoteException {
       Parcel data = obtainData();
       ParcelUtil.writeStrongInterface(data, wrapper);
       ParcelUtil.writeStrongInterface(data, bridge);
        // The parcel order is wrapper, then bridge, then this int, and it must match what the
        // remote side reads.
        data.writeInt(243799000);
       Parcel reply = transact(data, 2);
       IBinder iBinder = reply.readStrongBinder();
       BinderProxy5 proxy = null;
        // A null reply binder gives null. A local BinderProxy5 is returned directly, and any other
        // binder is wrapped in CallbackProxy3.
        if (iBinder != null) {
           IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.d(-2435817687480373L));
            proxy = (queryLocalInterface instanceof BinderProxy5) ? (BinderProxy5) queryLocalInterface : new CallbackProxy3(iBinder);
       }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
       return proxy;
   }
    public FactoryProxy(IBinder remote, String interfaceDescriptor, int proxyMode) { super(remote, interfaceDescriptor, proxyMode); }
}
