/*
 * Server-side binder stub that dispatches incoming transactions with codes 1 to 15 to the abstract
 * IAdService methods a subclass provides. For each code it reads the arguments in a fixed order
 * and turns each incoming binder into a local interface or a proxy. It then calls finishRead,
 * invokes the method, and writes writeNoException before any result. The argument order must match
 * the order the calling side wrote them in. Unknown codes return false and write no reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub7 extends BinderBase implements IAdService {

    public static final int FIRST_TRANSACTION = 0;

    public ServiceStub7() {
        super(StringDecoder.decode(-2451034756610101L));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        ServiceInterfaceProxy correlator = null;
        RemoteBinderProxy videoListener = null;
        IRemoteController controller = null;
        ResponseListener2 listener = null;
        IBinder iBinder;
        switch (code) {
            case 1:
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                iBinder = data.readStrongBinder();
                // A null binder leaves the listener null, and null is then passed on to loadAd.
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-2451636052031541L));
                    listener = queryLocalInterface instanceof ResponseListener2 ? (ResponseListener2) queryLocalInterface : new ResponseListenerProxy(iBinder);
                }
                // Called only after every argument has been read, just before the call.
                ParcelUtil.finishRead(data);
                loadAd(adRequestParcel, listener);
                reply.writeNoException();
                break;
            case 2:
                iBinder = data.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface(StringDecoder.decode(-2450635324651573L));
                    // When not local, the controller proxy is built with its descriptor and mode
                    // 2.
                    controller = queryLocalInterface2 instanceof IRemoteController ? (IRemoteController) queryLocalInterface2 : new ServiceProxy17(iBinder, StringDecoder.decode(-2450394806482997L), 2);
                }
                ParcelUtil.finishRead(data);
                setInternalListener(controller);
                reply.writeNoException();
                break;
            case 3:
                boolean isReady = isReady();
                reply.writeNoException();
                // A boolean travels as an int: 1 for true, 0 for false.
                reply.writeInt(isReady ? 1 : 0);
                break;
            case 4:
                String adUnitId = getAdUnitId();
                reply.writeNoException();
                reply.writeString(adUnitId);
                break;
            case 5:
                // The binder is converted straight to a WrappedObject with no local-interface
                // lookup.
                WrappedObject fromBinder = BinderObjectWrapper.fromBinder(data.readStrongBinder());
                ParcelUtil.finishRead(data);
                pauseAd(fromBinder);
                reply.writeNoException();
                break;
            case 6:
                iBinder = data.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface3 = iBinder.queryLocalInterface(StringDecoder.decode(-2449763446290485L));
                    videoListener =
                            queryLocalInterface3 instanceof RemoteBinderProxy ? (RemoteBinderProxy) queryLocalInterface3 : new RemoteBinderProxy(iBinder, StringDecoder.decode(-2448397646690357L), 2);
                }
                ParcelUtil.finishRead(data);
                setVideoListener(videoListener);
                reply.writeNoException();
                break;
            case 7:
                // The consent object is read through its own CREATOR before finishRead.
                ConsentHolder consent = ParcelUtil.readParcelable(data, ConsentHolder.CREATOR);
                ParcelUtil.finishRead(data);
                setUserConsent(consent);
                reply.writeNoException();
                break;
            case 8:
                iBinder = data.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface4 = iBinder.queryLocalInterface(StringDecoder.decode(-1731168173029429L));
                    // A null binder again gives a null correlator passed on to setCorrelator.
                    correlator = queryLocalInterface4 instanceof ServiceInterfaceProxy ? (ServiceInterfaceProxy) queryLocalInterface4 : new ServiceInterfaceProxy(iBinder, StringDecoder.decode(-1732508202825781L), 2);
                }
                ParcelUtil.finishRead(data);
                setCorrelator(correlator);
                reply.writeNoException();
                break;
            case 9:
                Bundle extras = getExtras();
                reply.writeNoException();
                // The extras bundle is written after the no-exception marker, so readers must read
                // the marker first.
                ParcelUtil.writeParcelable(reply, extras);
                break;
            case 10:
                WrappedObject wrapper = BinderObjectWrapper.fromBinder(data.readStrongBinder());
                // Any nonzero int counts as true.
                boolean z = data.readInt() != 0;
                ParcelUtil.finishRead(data);
                loadAdWithFlag(wrapper, z);
                reply.writeNoException();
                break;
            case 11:
                AdInfoHolder2 adInfo = getAdInfo();
                reply.writeNoException();
                // Results that are interfaces are returned as binders, not as parcelables.
                ParcelUtil.writeBinder(reply, adInfo);
                break;
            case 12:
                InfoProvider mediaView = getMediaView();
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, mediaView);
                break;
            case 13:
                // Conversion from the binder is left to NativeOptionsStub.asInterface.
                NativeOptions nativeOptions = NativeOptionsStub.asInterface(data.readStrongBinder());
                ParcelUtil.finishRead(data);
                setNativeOptions(nativeOptions);
                reply.writeNoException();
                break;
            case 14:
                // Reads the same arguments as code 1 but calls loadAdWithConfig.
                AdRequestParcel adRequestParcel2 = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                iBinder = data.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface5 = iBinder.queryLocalInterface(StringDecoder.decode(-2451859390330933L));
                    listener = queryLocalInterface5 instanceof ResponseListener2 ? (ResponseListener2) queryLocalInterface5 : new ResponseListenerProxy(iBinder);
                }
                ParcelUtil.finishRead(data);
                loadAdWithConfig(adRequestParcel2, listener);
                reply.writeNoException();
                break;
            case 15:
                // Read with ParcelUtil.readBoolean, unlike code 10, which compares a raw int.
                boolean immersive = ParcelUtil.readBoolean(data);
                ParcelUtil.finishRead(data);
                setImmersive(immersive);
                reply.writeNoException();
                break;
            default:
                // Returning false marks the code as not handled.
                return false;
        }
        return true;
    }
}
