/*
 * Client-side Binder proxy that turns each AdManagerInterface call into a transaction on a remote
 * object, selected by a numeric code. Each method obtains an argument parcel and writes its
 * arguments in order. Parcel data is positional, so the write order must match what the remote
 * side reads. Methods that return nothing hand the parcel to transactOneway or send. Methods that
 * return a value call transact, read the reply field by field and recycle it. Returned binders are
 * turned into local objects or proxies. The private helpers call, readBoolean and readString cover
 * the cases that send no arguments and read a single reply value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class AdServiceProxy extends BinderProxy2 implements AdManagerInterface {
	
    public AdServiceProxy(IBinder impl) {
        super(impl, StringDecoder.decode(-1745195536218165L), 2);
    }

    @Override
    public void destroy() {
        // No arguments are written, so the transaction code alone selects the operation on the
        // remote side.
        Parcel args = obtainParcel();
        transactOneway(args, 2);
    }

    @Override
    public void setVideoOptions(IntParcelable2 options) {
        Parcel args = obtainParcel();
        // The parcelable is written through ParcelUtil, the same helper family whose
        // readParcelable decodes the replies of getAdSize and getExtras.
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
    public void setAppEventCallback(Notifiable appEventListener) {
        Parcel args = obtainParcel();
        // The listener goes in as an interface reference through writeStrongInterface rather than
        // as a flattened value, the same way as every other listener setter in this class.
        ParcelUtil.writeStrongInterface(args, appEventListener);
        transactOneway(args, 20);
    }
	
    public void setResponseHandler(ResponseHandler videoOptions) {
        throw null;
    }

    @Override
    public void setAdErrorListener(NativeOptions nativeOptions) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, nativeOptions);
        transactOneway(args, 42);
    }

    @Override
    public void setInAppListener(CallbackInterface2 inAppPurchase) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, inAppPurchase);
        transactOneway(args, 45);
    }

    @Override
    public void setCallbackListener(WrappedObject contentListener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, contentListener);
        transactOneway(args, 44);
    }

    @Override
    public InfoProvider getAdResponse() {
        // The request carries no arguments. The reply holds a single strong binder, which is null
        // when the remote side sent no object.
        Parcel parcel = transact(obtainParcel(), 41);
        IBinder binder = parcel.readStrongBinder();
        InfoProvider service2;
        if (binder == null) {
            service2 = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process
            // and matches the descriptor, so no proxy is created. Otherwise AdInfoProxy wraps the
            // remote binder.
            IInterface localInterface =
                    binder.queryLocalInterface(StringDecoder.decode(-1745242780858421L));
            service2 = localInterface instanceof InfoProvider
                    ? (InfoProvider) localInterface
                    : new AdInfoProxy(binder);
        }
        // The reply is recycled only after the binder has been read out of it, because recycling
        // returns the parcel to the pool for reuse.
        parcel.recycle();
        return service2;
    }

    @Override
    public AdConfigParcel getAdSize() {
        Parcel parcel = transact(obtainParcel(), 12);
        // The reply is read with AdConfigParcel.CREATOR, and recycled only after reading.
        AdConfigParcel adSize =
                ParcelUtil.readParcelable(parcel, AdConfigParcel.CREATOR);
        parcel.recycle();
        return adSize;
    }

    @Override
    public void setListener(IAdCallback adListener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, adListener);
        transactOneway(args, 7);
    }

    @Override
    public void setManualMode(boolean manualImpressionsEnabled) {
        Parcel args = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // A boolean is written as an int, 1 for true and 0 for false, the same encoding that
        // canHandle and readBoolean decode with != 0.
        args.writeInt(manualImpressionsEnabled ? 1 : 0);
        transactOneway(args, 34);
    }

    @Override
    public void setCallback(StringCallback appIdInfo) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, appIdInfo);
        transactOneway(args, 8);
    }

    @Override
    public WrappedObject getCallback() {
        // Reading the reply is left to StringHelpers.readBinderService here, unlike the inline
        // reads in the other getters.
        return StringHelpers.readBinderService(transact(obtainParcel(), 1));
    }

    @Override
    public void loadAd(AdRequestParcel request, CallbackInterface3 rewardInfo) {
        Parcel args = obtainParcel();
        // The request is written before the listener. Swapping the two calls would make the remote
        // side read the fields at the wrong positions.
        ParcelUtil.writeParcelable(args, request);
        ParcelUtil.writeStrongInterface(args, rewardInfo);
        transactOneway(args, 43);
    }

    public RemoteVideoController getVideoController() {
        Parcel parcel = transact(obtainParcel(), 26);
        IBinder binder = parcel.readStrongBinder();
        RemoteVideoController videoController;
        if (binder == null) {
            videoController = null;
        } else {
            // Uses the same local-or-proxy choice as getAdResponse, with a different descriptor,
            // and wraps a remote binder in RemoteVideoControllerProxy.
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
    public void pause() {
        Parcel args = obtainParcel();
        transactOneway(args, 5);
    }

    public void setListener(Callback4 adClickListener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, adClickListener);
        transactOneway(args, 40);
    }

    @Override
    public boolean canHandle(AdRequestParcel request) {
        Parcel args = obtainParcel();
        ParcelUtil.writeParcelable(args, request);
        // This is a synchronous call because the answer is read from the reply. Any nonzero int
        // counts as true, not only 1.
        Parcel parcel = transact(args, 4);
        boolean ready = parcel.readInt() != 0;
        parcel.recycle();
        return ready;
    }

    @Override
    public void setImmersiveMode(boolean manualImpressionsEnabled) {
        Parcel args = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        args.writeInt(manualImpressionsEnabled ? 1 : 0);
        transactOneway(args, 22);
    }

    /**
     * Thin wrapper over transact that gives the reply-reading helpers below a single entry point.
     */
    private Parcel call(Parcel args, int code) {
        return transact(args, code);
    }

    /**
     * Sends an empty request and reads one int from the reply, treating nonzero as true. A reply
     * of 2 yields true and 0 yields false. The reply is recycled before returning.
     */
    private boolean readBoolean(int code) {
        Parcel reply = call(obtainParcel(), code);
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }

    /**
     * Parcel.readString returns null when the remote side wrote a null string, so callers of
     * getVersion, getAdUnitId and getContent can receive null.
     */
    private String readString(int code) {
        Parcel reply = call(obtainParcel(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public boolean isEnabled() {
        return readBoolean(3);
    }

    @Override
    public void showAd() {
        send(obtainParcel(), 9);
    }

    @Override
    public void onAdLoaded() {
        send(obtainParcel(), 11);
    }

    @Override
    public void stopLoading() {
        Parcel args = obtainParcel();
        // The only argument is a null binder. The slot is still written so the remote side finds a
        // binder field at that position.
        args.writeStrongBinder(null);
        send(args, 14);
    }

    @Override
    public void clearCache() {
        Parcel args = obtainParcel();
        // Two null placeholders, a binder and then a string, written in the order the remote side
        // reads them.
        args.writeStrongBinder(null);
        args.writeString(null);
        send(args, 15);
    }

    @Override
    public String getVersion() {
        return readString(18);
    }

    @Override
    public void setAdListener(ServiceProxy2 listener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, listener);
        send(args, 19);
    }

    @Override
    public void setFullScreenListener(FullScreenListener listener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, listener);
        send(args, 21);
    }

    @Override
    public boolean isLoading() {
        return readBoolean(23);
    }

    @Override
    public void setRewardListener(ServiceProxy12 listener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, listener);
        send(args, 24);
    }

    @Override
    public void initialize() {
        Parcel args = obtainParcel();
        args.writeString(null);
        send(args, 25);
    }

    @Override
    public AdIconData getAdInfo() {
        Parcel reply = call(obtainParcel(), 26);
        IBinder binder = reply.readStrongBinder();
        // Recycling before the conversion is fine because the binder reference has already been
        // copied out of the reply. RemoteStub2.asInterface receives it afterwards.
        reply.recycle();
        return RemoteStub2.asInterface(binder);
    }

    @Override
    public void setAdRequestOptions(AdRequestOptions options) {
        Parcel args = obtainParcel();
        ParcelUtil.writeParcelable(args, options);
        send(args, 29);
    }

    @Override
    public void setConfig() {
        Parcel args = obtainParcel();
        // The single argument is the fixed int 0.
        args.writeInt(0);
        send(args, 30);
    }

    @Override
    public String getAdUnitId() {
        return readString(31);
    }

    @Override
    public StringCallback getPaidListener() {
        Parcel reply = call(obtainParcel(), 32);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder gives null. Otherwise a new ListenerProxy is always created, without the
        // queryLocalInterface check used in getAdResponse.
        return binder == null ? null : new ListenerProxy(binder);
    }

    @Override
    public IAdCallback getAppEventListener() {
        Parcel reply = call(obtainParcel(), 33);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new AdCallbackProxy(binder);
    }

    @Override
    public String getContent() {
        return readString(35);
    }

    @Override
    public void release() {
        Parcel args = obtainParcel();
        args.writeStrongBinder(null);
        send(args, 36);
    }

    @Override
    public Bundle getExtras() {
        Parcel reply = call(obtainParcel(), 37);
        // The Bundle is decoded with Bundle.CREATOR while the reply is still valid, and only then
        // is the reply recycled.
        Bundle extras = ParcelUtil.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public void startPreload() {
        Parcel args = obtainParcel();
        args.writeString(null);
        send(args, 38);
    }

    @Override
    public void setDeviceListener(DeviceListener listener) {
        Parcel args = obtainParcel();
        ParcelUtil.writeStrongInterface(args, listener);
        send(args, 40);
    }

    @Override
    public boolean isReady() {
        return readBoolean(46);
    }
}
