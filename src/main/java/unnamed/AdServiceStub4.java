/*
 * Decodes binder transactions for an ad manager interface and turns each code into a call on an
 * abstract method that a subclass supplies. For each code the handler reads its arguments from
 * data in a fixed order, calls enforceNoDataAvail, invokes the method, then writes a success
 * header and any result to reply. Listener arguments arrive as binders. A local object that
 * implements the expected interface is used as it is, any other binder is wrapped in a proxy, and
 * a null binder becomes a null listener. Getter codes send results back as strings, typed
 * parcelables, strong binders or int flags.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdServiceStub4 extends BinderBase implements AdManagerInterface {
    public AdServiceStub4() {
        super(StringDecoder.decode(-1745659392686133L));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // One holder per listener type. Each stays null unless the matching case reads a non-null
        // binder, and only the case for the current code assigns one.
        CallbackInterface2 leakageDetector = null;
        CallbackInterface3 adLoadCallback = null;
        DeviceListener nativeOptions = null;
        NativeOptions booleanRemoteProxy = null;
        ServiceProxy12 serviceProxy12 = null;
        FullScreenListener fullScreenListener = null;
        Notifiable notifiable = null;
        ServiceProxy2 serviceProxy22 = null;
        StringCallback stringCallback = null;
        IAdCallback iAdCallback = null;
        switch (code) {
            case 1: {
                // Code 1 takes no arguments and sends the subclass's wrapped object back as a
                // strong binder.
                WrappedObject wrappedObject = this.getCallback();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, wrappedObject);
                return true;
            }
            case 2: {
                this.destroy();
                reply.writeNoException();
                return true;
            }
            case 3: {
                boolean success = this.isEnabled();
                reply.writeNoException();
                // Booleans go back as int 1 or 0. Codes 3, 4, 23 and 46 all reply this way.
                reply.writeInt(success ? 1 : 0);
                return true;
            }
            case 4: {
                // The request parcelable is read before enforceNoDataAvail. The order of reads in
                // every case has to match the order in which the sending side wrote its arguments.
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                boolean canHandle = this.canHandle(adRequestParcel);
                reply.writeNoException();
                reply.writeInt(canHandle ? 1 : 0);
                return true;
            }
            case 5: {
                this.pause();
                reply.writeNoException();
                return true;
            }
            case 6: {
                this.resume();
                reply.writeNoException();
                return true;
            }
            case 7: {
                IInterface iInterface;
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    iAdCallback = null;
                } else {
                    // queryLocalInterface gives a non-null object only when the binder belongs to
                    // this process and matches the descriptor. That local object is cast and used
                    // directly; a remote binder is wrapped in an AdCallbackProxy, so setListener
                    // gets a working listener either way.
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1743395944921141L));
                    iAdCallback = iInterface instanceof IAdCallback ? (IAdCallback)iInterface : new AdCallbackProxy(iBinder);
                }
                // In every case that reads arguments, this check comes after the last read and
                // before the subclass method is called.
                ParcelUtil.enforceNoDataAvail(data);
                this.setListener(iAdCallback);
                reply.writeNoException();
                return true;
            }
            case 8: {
                IInterface iInterface;
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    stringCallback = null;
                } else {
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1743683707729973L));
                    // For code 8 a remote binder is wrapped in ListenerProxy, so setCallback may
                    // receive the caller's own local object or a proxy that forwards calls across
                    // processes.
                    stringCallback = iInterface instanceof StringCallback ? (StringCallback)iInterface : new ListenerProxy(iBinder);
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.setCallback(stringCallback);
                reply.writeNoException();
                return true;
            }
            case 9: {
                this.showAd();
                reply.writeNoException();
                return true;
            }
            // Code 10 reads nothing and calls nothing; it only sends back the success header.
            case 10: {
                reply.writeNoException();
                return true;
            }
            case 11: {
                this.onAdLoaded();
                reply.writeNoException();
                return true;
            }
            case 12: {
                AdConfigParcel adSizeParcel = this.getAdSize();
                reply.writeNoException();
                ParcelUtil.writeTypedObject(reply, adSizeParcel);
                return true;
            }
            case 13: {
                AdConfigParcel adSizeParcel = ParcelUtil.readTypedObject(data, AdConfigParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                this.setAdSize(adSizeParcel);
                reply.writeNoException();
                return true;
            }
            case 14: {
                IBinder iBinder = data.readStrongBinder();
                // Only a non-null binder is queried, and stopLoading runs whatever binder arrived,
                // null included.
                if (iBinder != null) {
                    IInterface iInterface2 = iBinder.queryLocalInterface(StringDecoder.decode(-2394646130980917L));
                    if (!(iInterface2 instanceof LoaderInterface)) {
                        StringDecoder.decode(-2393774252619829L);
                    }
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.stopLoading();
                reply.writeNoException();
                return true;
            }
            case 15: {
                IBinder iBinder = data.readStrongBinder();
                if (iBinder != null) {
                    IInterface iInterface2 = iBinder.queryLocalInterface(StringDecoder.decode(-2392558776875061L));
                    if (!(iInterface2 instanceof ReporterInterface)) {
                        StringDecoder.decode(-2394418497714229L);
                    }
                }
                // The string is still read so that the read position moves past it before
                // enforceNoDataAvail runs. Codes 25 and 38 read their string for the same reason.
                data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                this.clearCache();
                reply.writeNoException();
                return true;
            }
            case 18: {
                // writeString also accepts null, so a null version reaches the caller as null.
                String requestInfo = this.getVersion();
                reply.writeNoException();
                reply.writeString(requestInfo);
                return true;
            }
            case 19: {
                IInterface iInterface;
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    serviceProxy22 = null;
                } else {
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-2023552366671925L));
                    // A remote binder is wrapped in a ServiceProxy2 built from a decoded
                    // descriptor and the number 2. Codes 20, 40, 43 and 45 follow the same pattern
                    // with their own proxy classes.
                    serviceProxy22 = iInterface instanceof ServiceProxy2 ? (ServiceProxy2)iInterface : new ServiceProxy2(iBinder, StringDecoder.decode(-2024797907187765L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.setAdListener(serviceProxy22);
                reply.writeNoException();
                return true;
            }
            case 20: {
                IInterface iInterface;
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    notifiable = null;
                } else {
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1742876253878325L));
                    notifiable = iInterface instanceof Notifiable ? (Notifiable)iInterface : new ClientStub(iBinder, StringDecoder.decode(-1749490503514165L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.setAppEventCallback(notifiable);
                reply.writeNoException();
                return true;
            }
            case 21: {
                IInterface iInterface;
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    fullScreenListener = null;
                } else {
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1743142541850677L));
                    fullScreenListener = iInterface instanceof FullScreenListener ? (FullScreenListener)iInterface : new FullScreenListenerProxy(iBinder);
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.setFullScreenListener(fullScreenListener);
                reply.writeNoException();
                return true;
            }
            case 22: {
                // Codes 22 and 34 each take one boolean flag as their only argument and pass it
                // straight to the subclass.
                boolean immersive = ParcelUtil.readBoolean(data);
                ParcelUtil.enforceNoDataAvail(data);
                this.setImmersiveMode(immersive);
                reply.writeNoException();
                return true;
            }
            case 23: {
                boolean loading = this.isLoading();
                reply.writeNoException();
                reply.writeInt(loading ? 1 : 0);
                return true;
            }
            case 24: {
                IInterface iInterface;
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    serviceProxy12 = null;
                } else {
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-2401595388065845L));
                    serviceProxy12 = iInterface instanceof ServiceProxy12 ? (ServiceProxy12)iInterface : new ServiceProxy12(iBinder);
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.setRewardListener(serviceProxy12);
                reply.writeNoException();
                return true;
            }
            case 25: {
                data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                this.initialize();
                reply.writeNoException();
                return true;
            }
            case 26: {
                AdIconData adIconData = this.getAdInfo();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, adIconData);
                return true;
            }
            case 29: {
                AdRequestOptions requestOptionsParcel = ParcelUtil.readTypedObject(data, AdRequestOptions.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                this.setAdRequestOptions(requestOptionsParcel);
                reply.writeNoException();
                return true;
            }
            case 30: {
                // The parcelable is read so that data is consumed up to its end before
                // enforceNoDataAvail runs.
                IntParcelable intParcelable = (IntParcelable) ParcelUtil.readTypedObject(data, IntParcelable.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                this.setConfig();
                reply.writeNoException();
                return true;
            }
            case 31: {
                String string = this.getAdUnitId();
                reply.writeNoException();
                reply.writeString(string);
                return true;
            }
            case 32: {
                // Codes 32 and 33 send back the listener the subclass currently holds, as a strong
                // binder.
                StringCallback stringCallback2 = this.getPaidListener();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, stringCallback2);
                return true;
            }
            case 33: {
                IAdCallback iAdCallback2 = this.getAppEventListener();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, iAdCallback2);
                return true;
            }
            case 34: {
                boolean manual = ParcelUtil.readBoolean(data);
                ParcelUtil.enforceNoDataAvail(data);
                this.setManualMode(manual);
                reply.writeNoException();
                return true;
            }
            case 35: {
                String string = this.getContent();
                reply.writeNoException();
                reply.writeString(string);
                return true;
            }
            case 36: {
                IBinder iBinder = data.readStrongBinder();
                if (iBinder != null) {
                    IInterface iInterface2 = iBinder.queryLocalInterface(StringDecoder.decode(-1744521226352693L));
                    if (!(iInterface2 instanceof ProxyBase)) {
                        StringDecoder.decode(-1741695137871925L);
                    }
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.release();
                reply.writeNoException();
                return true;
            }
            case 37: {
                Bundle bundle = this.getExtras();
                reply.writeNoException();
                ParcelUtil.writeTypedObject(reply, bundle);
                return true;
            }
            case 38: {
                data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                this.startPreload();
                reply.writeNoException();
                return true;
            }
            case 39: {
                IntParcelable2 intParcelable2 = (IntParcelable2) ParcelUtil.readTypedObject(data, IntParcelable2.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                this.setVideoOptions(intParcelable2);
                reply.writeNoException();
                return true;
            }
            case 40: {
                IInterface iInterface;
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    nativeOptions = null;
                } else {
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1822831365060661L));
                    nativeOptions = iInterface instanceof DeviceListener ? (DeviceListener)iInterface : new DeviceListenerProxy(iBinder, StringDecoder.decode(-1821963781666869L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.setDeviceListener(nativeOptions);
                reply.writeNoException();
                return true;
            }
            case 41: {
                InfoProvider infoProvider = this.getAdResponse();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, infoProvider);
                return true;
            }
            case 42: {
                IInterface iInterface;
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    booleanRemoteProxy = null;
                } else {
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1744796104259637L));
                    booleanRemoteProxy = iInterface instanceof NativeOptions ? (NativeOptions)iInterface : new BooleanRemoteProxy(iBinder);
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.setAdErrorListener(booleanRemoteProxy);
                reply.writeNoException();
                return true;
            }
            case 43: {
                IInterface iInterface;
                // Code 43 reads two arguments, the request parcelable first and the callback
                // binder second; reading them in the other order would misparse data.
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtil.readTypedObject(data, AdRequestParcel.CREATOR);
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    adLoadCallback = null;
                } else {
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1743992945375285L));
                    adLoadCallback = iInterface instanceof CallbackInterface3 ? (CallbackInterface3)iInterface : new StopCallbackProxy(iBinder, StringDecoder.decode(-1748279322736693L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.loadAd(adRequestParcel, adLoadCallback);
                reply.writeNoException();
                return true;
            }
            case 44: {
                // This case converts the binder through ObjectWrapper.fromBinder rather than the
                // inline lookup-or-proxy code the other listener cases use.
                WrappedObject wrappedObject = ObjectWrapper.fromBinder(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                this.setCallbackListener(wrappedObject);
                reply.writeNoException();
                return true;
            }
            case 45: {
                IInterface iInterface;
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    leakageDetector = null;
                } else {
                    iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1744242053478453L));
                    // Code 45 uses the same lookup-or-proxy rule, with ServiceProxy15 as the
                    // remote wrapper.
                    leakageDetector = iInterface instanceof CallbackInterface2 ? (CallbackInterface2)iInterface : new ServiceProxy15(iBinder, StringDecoder.decode(-1754687413942325L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);
                this.setInAppListener(leakageDetector);
                reply.writeNoException();
                return true;
            }
            case 46: {
                boolean ready = this.isReady();
                reply.writeNoException();
                reply.writeInt(ready ? 1 : 0);
                return true;
            }
        }
        // Reached for any code without a case, including 16, 17, 27, 28 and anything above 46;
        // false reports that the code is not handled here.
        return false;
    }
}
