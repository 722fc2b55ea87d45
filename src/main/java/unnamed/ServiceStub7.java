package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Dispatches transaction codes 1 to 15 to IAdService methods; any other code returns false so the
 * base class can handle it.
 */
public abstract class ServiceStub7 extends BinderBase implements IAdService {

    public static final int FIRST_TRANSACTION = 0;

    public ServiceStub7() {
        super(StringDecoder.decode(-2451034756610101L));
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // These start as null, so a null binder in the parcel reaches the implementation as a null
        // listener.
        ServiceInterfaceProxy correlator = null;
        RemoteBinderProxy videoListener = null;
        IRemoteController controller = null;
        ResponseListener2 listener = null;
        IBinder iBinder;
        switch (i) {
            case 1:
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtil.readParcelable(parcel, AdRequestParcel.CREATOR);
                // The parcelable is read before the binder, matching the order the caller writes
                // them.
                iBinder = parcel.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-2451636052031541L));
                    // A binder from this process is used directly; a remote one is wrapped in a
                    // proxy.
                    listener = queryLocalInterface instanceof ResponseListener2 ? (ResponseListener2) queryLocalInterface : new ResponseListenerProxy(iBinder);
                }
                ParcelUtil.finishRead(parcel);
                loadAd(adRequestParcel, listener);
                parcel2.writeNoException();
                break;
            case 2:
                iBinder = parcel.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface(StringDecoder.decode(-2450635324651573L));
                    // The proxy gets its descriptor and mode 2 here; cases 6 and 8 do the same.
                    controller = queryLocalInterface2 instanceof IRemoteController ? (IRemoteController) queryLocalInterface2 : new ServiceProxy17(iBinder, StringDecoder.decode(-2450394806482997L), 2);
                }
                ParcelUtil.finishRead(parcel);
                setInternalListener(controller);
                parcel2.writeNoException();
                break;
            case 3:
                boolean isReady = isReady();
                parcel2.writeNoException();
                // The boolean travels as an int, 1 or 0.
                parcel2.writeInt(isReady ? 1 : 0);
                break;
            case 4:
                String adUnitId = getAdUnitId();
                parcel2.writeNoException();
                parcel2.writeString(adUnitId);
                break;
            case 5:
                // The raw binder is wrapped before being passed on.
                WrappedObject fromBinder = BinderObjectWrapper.fromBinder(parcel.readStrongBinder());
                ParcelUtil.finishRead(parcel);
                pauseAd(fromBinder);
                parcel2.writeNoException();
                break;
            case 6:
                iBinder = parcel.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface3 = iBinder.queryLocalInterface(StringDecoder.decode(-2449763446290485L));
                    videoListener =
                            queryLocalInterface3 instanceof RemoteBinderProxy ? (RemoteBinderProxy) queryLocalInterface3 : new RemoteBinderProxy(iBinder, StringDecoder.decode(-2448397646690357L), 2);
                }
                ParcelUtil.finishRead(parcel);
                setVideoListener(videoListener);
                parcel2.writeNoException();
                break;
            case 7:
                ConsentHolder consent = ParcelUtil.readParcelable(parcel, ConsentHolder.CREATOR);
                ParcelUtil.finishRead(parcel);
                setUserConsent(consent);
                parcel2.writeNoException();
                break;
            case 8:
                iBinder = parcel.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface4 = iBinder.queryLocalInterface(StringDecoder.decode(-1731168173029429L));
                    correlator = queryLocalInterface4 instanceof ServiceInterfaceProxy ? (ServiceInterfaceProxy) queryLocalInterface4 : new ServiceInterfaceProxy(iBinder, StringDecoder.decode(-1732508202825781L), 2);
                }
                ParcelUtil.finishRead(parcel);
                setCorrelator(correlator);
                parcel2.writeNoException();
                break;
            case 9:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                // The result is written only after the no-exception marker.
                ParcelUtil.writeParcelable(parcel2, extras);
                break;
            case 10:
                WrappedObject fromBinder2 = BinderObjectWrapper.fromBinder(parcel.readStrongBinder());
                // Any non-zero int counts as true.
                boolean z = parcel.readInt() != 0;
                ParcelUtil.finishRead(parcel);
                loadAdWithFlag(fromBinder2, z);
                parcel2.writeNoException();
                break;
            case 11:
                AdInfoHolder2 adInfo = getAdInfo();
                parcel2.writeNoException();
                // The result goes back as a binder, not copied into the parcel.
                ParcelUtil.writeBinder(parcel2, adInfo);
                break;
            case 12:
                InfoProvider mediaView = getMediaView();
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, mediaView);
                break;
            case 13:
                NativeOptions nativeOptions = NativeOptionsStub.asInterface(parcel.readStrongBinder());
                ParcelUtil.finishRead(parcel);
                setNativeOptions(nativeOptions);
                parcel2.writeNoException();
                break;
            case 14:
                AdRequestParcel adRequestParcel2 = (AdRequestParcel) ParcelUtil.readParcelable(parcel, AdRequestParcel.CREATOR);
                iBinder = parcel.readStrongBinder();
                if (iBinder != null) {
                    IInterface queryLocalInterface5 = iBinder.queryLocalInterface(StringDecoder.decode(-2451859390330933L));
                    listener = queryLocalInterface5 instanceof ResponseListener2 ? (ResponseListener2) queryLocalInterface5 : new ResponseListenerProxy(iBinder);
                }
                ParcelUtil.finishRead(parcel);
                loadAdWithConfig(adRequestParcel2, listener);
                parcel2.writeNoException();
                break;
            case 15:
                // This reads a boolean through ParcelUtil, not the plain readInt used in case 10.
                boolean f = ParcelUtil.readBoolean(parcel);
                ParcelUtil.finishRead(parcel);
                setImmersive(f);
                parcel2.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }
}
