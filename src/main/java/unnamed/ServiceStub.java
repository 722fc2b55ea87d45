/*
 * Server-side binder stub that decodes incoming transactions and forwards each one to a handler
 * method that subclasses supply. Code 1 takes no arguments and replies with the binder from
 * getServiceCallback. Codes 2 through 10 and 13 through 15 read their arguments in a fixed order
 * and turn each strong binder into a local interface or a proxy. They then call
 * ParcelUtil.enforceNoDataAvail, pass the values to their handler and write an empty exception
 * header. Any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends BinderBase implements ServiceInterface4 {
    public ServiceStub() {
        // The descriptor string given to BinderBase identifies this stub's interface.
        super(StringDecoder.decode(-1748077459273781L));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Codes 11 and 12 have no case, so like any other value they fall to default and return
        // false.
        switch (code) {
            case 1:
                ServiceCallback2 serviceCallback2 = getServiceCallback();
                // The exception header is written before the payload, so the caller reads the
                // success marker first and then the binder.
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, serviceCallback2);
                return true;
            case 2:
                IBinder readStrongBinder = data.readStrongBinder();
                IAdCallback adCallback;
                if (readStrongBinder == null) {
                    adCallback = null;
                } else {
                    // A null binder from the caller reaches the handler as null, so handlers must
                    // accept null. Otherwise the in-process object for the descriptor is used when
                    // it is an IAdCallback, and an AdCallbackProxy wraps the binder when it is
                    // not.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-1746419601897525L));
                    adCallback = queryLocalInterface instanceof IAdCallback ? (IAdCallback) queryLocalInterface : new AdCallbackProxy(readStrongBinder);
                }
                // Runs after the last field is read and before the handler, the same order every
                // argument-carrying case keeps.
                ParcelUtil.enforceNoDataAvail(data);
                setAdCallback(adCallback);
                reply.writeNoException();
                return true;
            case 3:
                IBinder readStrongBinder2 = data.readStrongBinder();
                ServiceProxy8 serviceProxy;
                if (readStrongBinder2 == null) {
                    serviceProxy = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(StringDecoder.decode(-2059419638560821L));
                    // Unlike case 2, this proxy is built with a second descriptor string and mode
                    // 2. Cases 4, 5, 8, 10 and 14 build their proxies the same way.
                    serviceProxy = queryLocalInterface2 instanceof ServiceProxy8 ? (ServiceProxy8) queryLocalInterface2 : new ServiceProxy8(readStrongBinder2, StringDecoder.decode(-2061270769465397L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                setServiceProxy(serviceProxy);
                reply.writeNoException();
                return true;
            case 4:
                IBinder readStrongBinder3 = data.readStrongBinder();
                BinderProxy4 binderProxy;
                if (readStrongBinder3 == null) {
                    binderProxy = null;
                } else {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface(StringDecoder.decode(-2060102538360885L));
                    binderProxy = queryLocalInterface3 instanceof BinderProxy4 ? (BinderProxy4) queryLocalInterface3 : new BinderProxy4(readStrongBinder3, StringDecoder.decode(-2060317286725685L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                setBinderProxy(binderProxy);
                reply.writeNoException();
                return true;
            case 5:
                // Case 5 reads a string and then two binders in this order. The sender must write
                // them in the same order, or each value is read from the wrong position.
                String readString = data.readString();
                IBinder readStrongBinder4 = data.readStrongBinder();
                RequestCallback requestCallback;
                if (readStrongBinder4 == null) {
                    requestCallback = null;
                } else {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface(StringDecoder.decode(-2075822118664245L));
                    requestCallback = queryLocalInterface4 instanceof RequestCallback ? (RequestCallback) queryLocalInterface4 : new RequestCallbackProxy(readStrongBinder4, StringDecoder.decode(-2074907290630197L), 2);
                }
                IBinder readStrongBinder5 = data.readStrongBinder();
                ServiceCallback4 serviceCallback4;
                if (readStrongBinder5 == null) {
                    serviceCallback4 = null;
                } else {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface(StringDecoder.decode(-2058556350134325L));
                    serviceCallback4 = queryLocalInterface5 instanceof ServiceCallback4 ? (ServiceCallback4) queryLocalInterface5 : new ServiceCallback4Proxy(readStrongBinder5, StringDecoder.decode(-2058788278368309L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                registerCallbacks(readString, requestCallback, serviceCallback4);
                reply.writeNoException();
                return true;
            case 6:
                // Cases 6, 9, 13 and 15 each read a single parcelable through its CREATOR and pass
                // it on as the only argument.
                ConfigParcel configParcel = (ConfigParcel) ParcelUtil.createParcelable(data, ConfigParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                setConfig(configParcel);
                reply.writeNoException();
                return true;
            case 7:
                IBinder readStrongBinder6 = data.readStrongBinder();
                ServiceInterface2 serviceInterface;
                if (readStrongBinder6 == null) {
                    serviceInterface = null;
                } else {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface(StringDecoder.decode(-1747785401497653L));
                    // The same descriptor value is used for both the local lookup and the
                    // MediatorProxy, while the other proxy-building cases pass a second string.
                    serviceInterface = queryLocalInterface6 instanceof ServiceInterface2 ? (ServiceInterface2) queryLocalInterface6 : new MediatorProxy(readStrongBinder6, StringDecoder.decode(-1747785401497653L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                setServiceInterface(serviceInterface);
                reply.writeNoException();
                return true;
            case 8:
                IBinder readStrongBinder7 = data.readStrongBinder();
                KeyedCallback keyedCallback;
                if (readStrongBinder7 == null) {
                    keyedCallback = null;
                } else {
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface(StringDecoder.decode(-2072639547897909L));
                    keyedCallback = queryLocalInterface7 instanceof KeyedCallback ? (KeyedCallback) queryLocalInterface7 : new KeyedCallback(readStrongBinder7, StringDecoder.decode(-2074477793900597L), 2);
                }
                // Case 8 reads a binder and then a parcelable, and the handler receives both
                // together.
                AdConfigParcel adConfigParcel = ParcelUtil.createParcelable(data, AdConfigParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                setKeyedCallback(keyedCallback, adConfigParcel);
                reply.writeNoException();
                return true;
            case 9:
                OptionsParcel optionsParcel = ParcelUtil.createParcelable(data, OptionsParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                setOptions(optionsParcel);
                reply.writeNoException();
                return true;
            case 10:
                IBinder readStrongBinder8 = data.readStrongBinder();
                ResultListener3 resultListener;
                if (readStrongBinder8 == null) {
                    resultListener = null;
                } else {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface(StringDecoder.decode(-2071522856400949L));
                    // A remote listener therefore reaches setResultListener as an
                    // ActivityCallbackProxy.
                    resultListener = queryLocalInterface8 instanceof ResultListener3 ? (ResultListener3) queryLocalInterface8 : new ActivityCallbackProxy(readStrongBinder8, StringDecoder.decode(-2073361102403637L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                setResultListener(resultListener);
                reply.writeNoException();
                return true;
            case 13:
                RequestInfoParcel requestInfoParcel = ParcelUtil.createParcelable(data, RequestInfoParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                setRequestInfo(requestInfoParcel);
                reply.writeNoException();
                return true;
            case 14:
                IBinder readStrongBinder9 = data.readStrongBinder();
                ProxyBinder proxyBinder;
                if (readStrongBinder9 == null) {
                    proxyBinder = null;
                } else {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface(StringDecoder.decode(-2055326534727733L));
                    proxyBinder = queryLocalInterface9 instanceof ProxyBinder ? (ProxyBinder) queryLocalInterface9 : new ProxyBinder(readStrongBinder9, StringDecoder.decode(-2056649384654901L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                setProxyBinder(proxyBinder);
                reply.writeNoException();
                return true;
            case 15:
                StateParcel stateParcel = ParcelUtil.createParcelable(data, StateParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                setState(stateParcel);
                reply.writeNoException();
                return true;
            default:
                // Returning false reports the transaction as unhandled, and nothing is written to
                // the reply.
                return false;
        }
    }
}
