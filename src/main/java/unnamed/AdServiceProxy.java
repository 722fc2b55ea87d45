package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Each method writes its arguments into a parcel in a fixed order and sends a fixed transaction
 * code. The remote side must read them in the same order under the same codes.
 */
public final class AdServiceProxy extends BinderProxy2 implements AdManagerInterface {
	
    public AdServiceProxy(IBinder impl) {
        // The descriptor and 2 go to BinderProxy2 unchanged.
        super(impl, StringDecoder.decode(-1745195536218165L), 2);
    }

    @Override
    public void pause() {
        // Calls sent with transactOneway read no reply parcel.
        Parcel args = obtainParcel();
        transactOneway(args, 2);
    }

    @Override
    public void setOptions(IntParcelable2 options) {
        Parcel args = obtainParcel();
        // The parcelable is written through ParcelUtil, which decides how it is encoded.
        ParcelUtil.writeParcelable(args, options);
        transactOneway(args, 39);
    }

    @Override
    public void resume() {
        Parcel args = obtainParcel();
        transactOneway(args, 6);
    }

    @Override
    public void setAdSize(AdConfigParcel size) {
        Parcel args = obtainParcel();
        ParcelUtil.writeParcelable(args, size);
        transactOneway(args, 13);
    }

    @Override
    public void setNotifiable(Notifiable appEventListener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, appEventListener);
        transactOneway(args, 20);
    }
	
    @Override
    public void setResponseHandler(ResponseHandler videoOptions) {
        throw null;
    }

    @Override
    public void setNativeOptions(NativeOptions nativeOptions) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, nativeOptions);
        transactOneway(args, 42);
    }

    @Override
    public void setCallbackInterface(CallbackInterface2 inAppPurchase) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, inAppPurchase);
        transactOneway(args, 45);
    }

    @Override
    public void setWrapped(WrappedObject contentListener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, contentListener);
        transactOneway(args, 44);
    }

    @Override
    public InfoProvider getInfo() {
        // A null binder gives null. A local interface in the same process is used directly;
        // otherwise the binder is wrapped in a proxy. The reply is recycled only after the binder
        // has been read.
        Parcel parcel = transact(obtainParcel(), 41);
        IBinder binder = parcel.readStrongBinder();
        InfoProvider service2;
        if (binder == null) {
            service2 = null;
        } else {
            IInterface localInterface =
                    binder.queryLocalInterface(StringDecoder.decode(-1745242780858421L));
            service2 = localInterface instanceof InfoProvider
                    ? (InfoProvider) localInterface
                    : new AdInfoProxy(binder);
        }
        parcel.recycle();
        return service2;
    }

    @Override
    public AdConfigParcel getAdSize() {
        Parcel parcel = transact(obtainParcel(), 12);
        // The reply is read with AdConfigParcel.CREATOR, and recycled only after reading.
        AdConfigParcel adSize =
                (AdConfigParcel) ParcelUtil.readParcelable(parcel, AdConfigParcel.CREATOR);
        parcel.recycle();
        return adSize;
    }

    @Override
    public void setAdCallback(IAdCallback adListener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, adListener);
        transactOneway(args, 7);
    }

    @Override
    public void setImmersive(boolean manualImpressionsEnabled) {
        Parcel args = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The boolean is sent as int 1 or 0.
        args.writeInt(manualImpressionsEnabled ? 1 : 0);
        transactOneway(args, 34);
    }

    @Override
    public void setStringCallback(StringCallback appIdInfo) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, appIdInfo);
        transactOneway(args, 8);
    }

    @Override
    public WrappedObject getWrapped() {
        // Reading the reply and recycling it are left to StringHelpers.
        return StringHelpers.readBinderService(transact(obtainParcel(), 1));
    }

    @Override
    public void setRequest(AdRequestParcel request, CallbackInterface3 rewardInfo) {
        Parcel args = obtainParcel();
        // The request is written before the interface, and the receiver must read them in that
        // order.
        ParcelUtil.writeParcelable(args, request);
        ParcelUtil.writeStrongInterface(args, rewardInfo);
        transactOneway(args, 43);
    }

    @Override
    public RemoteVideoController getVideoController() {
        // Follows the same null, local and proxy rule as getInfo.
        Parcel parcel = transact(obtainParcel(), 26);
        IBinder binder = parcel.readStrongBinder();
        RemoteVideoController videoController;
        if (binder == null) {
            videoController = null;
        } else {
            IInterface localInterface =
                    binder.queryLocalInterface(StringDecoder.decode(-1744937838180405L));
            videoController = localInterface instanceof RemoteVideoController
                    ? (RemoteVideoController) localInterface
                    : new RemoteVideoControllerProxy(binder);
        }
        parcel.recycle();
        return videoController;
    }

    @Override
    public void release() {
        Parcel args = obtainParcel();
        transactOneway(args, 5);
    }

    @Override
    public void setListener(Callback4 adClickListener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, adClickListener);
        transactOneway(args, 40);
    }

    @Override
    public boolean isReady(AdRequestParcel request) {
        Parcel args = obtainParcel();
        ParcelUtil.writeParcelable(args, request);
        Parcel parcel = transact(args, 4);
        // Any non-zero int in the reply reads as true.
        boolean ready = parcel.readInt() != 0;
        parcel.recycle();
        return ready;
    }

    @Override
    public void setManualMode(boolean manualImpressionsEnabled) {
        Parcel args = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Always sends false, whatever the argument.
        args.writeInt(0);
        transactOneway(args, 22);
    }
}
