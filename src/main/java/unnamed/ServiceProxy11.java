/*
 * Client proxy for AdapterInterface that maps each method to one binder transaction with a fixed
 * code. Calls with arguments fill a parcel from obtainParcel in the exact slot order the remote
 * side reads, then send it one-way through transactNoReply. Getters send an empty parcel through
 * transactWithReply and decode the reply. The reply is read as an int boolean, a VersionTriple
 * parcelable, or a strong binder. A binder becomes a local interface when one is registered in
 * this process, or a new proxy otherwise. Getters that decode inline recycle the reply parcel
 * afterwards. Changing a code or reordering the writes breaks agreement with the remote reader.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ServiceProxy11 extends BinderProxy2 implements AdapterInterface {
    /**
     * Unlike the fixed-descriptor proxies, this one takes its descriptor and mode from the caller
     * and passes them straight to BinderProxy2.
     */
    public ServiceProxy11(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override // unnamed.AdapterInterface
    public final void showUnsupportedAd(WrappedObject wrappedObject) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        transactNoReply(data, 39);
    }

    @Override // unnamed.AdapterInterface
    public final void loadAppOpenAd(WrappedObject wrappedObject, AdRequestParcel adRequestParcel, String str, RemoteController remoteController) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        data.writeString(str);
        ParcelUtil.writeStrongInterface(data, remoteController);
        transactNoReply(data, 38);
    }

    @Override // unnamed.AdapterInterface
    public final void loadNativeAd(WrappedObject wrappedObject, AdRequestParcel adRequestParcel, String str, String str2, RemoteController remoteController, ConfigParcel configParcel, ArrayList arrayList) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeStrongInterface(data, remoteController);
        ParcelUtil.writeParcelable(data, configParcel);
        // writeStringList writes the count and then each string. A null list is written as count
        // -1.
        data.writeStringList(arrayList);
        transactNoReply(data, 14);
    }

    @Override // unnamed.AdapterInterface
    public final void loadInterstitialAd(WrappedObject wrappedObject, AdRequestParcel adRequestParcel, String str, String str2, RemoteController remoteController) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeStrongInterface(data, remoteController);
        transactNoReply(data, 7);
    }

    @Override // unnamed.AdapterInterface
    public final void destroy() {
        // No-argument calls send the parcel from obtainParcel with nothing added. pause,
        // resumeAdapter and both show calls below do the same under their own codes.
        transactNoReply(obtainParcel(), 5);
    }

    @Override // unnamed.AdapterInterface
    public final AdBinderApi getNativeAdWrapper() {
        AdBinderApi adBinderApi;
        Parcel reply = transactWithReply(obtainParcel(), 27);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            adBinderApi = null;
        } else {
            // A null binder yields null. Otherwise queryLocalInterface returns the in-process
            // object for this descriptor. Only when that is absent or of another type is the
            // binder wrapped in a new AdBinderApiProxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2050095264561205L));
            adBinderApi = queryLocalInterface instanceof AdBinderApi ? (AdBinderApi) queryLocalInterface : new AdBinderApiProxy(readStrongBinder);
        }
        // Recycled once the binder has been read. The returned interface keeps the IBinder, not
        // the parcel.
        reply.recycle();
        return adBinderApi;
    }

    @Override // unnamed.AdapterInterface
    public final ServiceProxy14 getAdInspector() {
        ServiceProxy14 serviceProxy;
        Parcel reply = transactWithReply(obtainParcel(), 36);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            serviceProxy = null;
        } else {
            // Same null, local and proxy steps as getNativeAdWrapper, under code 36 with
            // ServiceProxy14 as both the local type and the proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2049755962144821L));
            serviceProxy = queryLocalInterface instanceof ServiceProxy14 ? (ServiceProxy14) queryLocalInterface : new ServiceProxy14(readStrongBinder);
        }
        reply.recycle();
        return serviceProxy;
    }

    @Override // unnamed.AdapterInterface
    public final SessionProxy2 getNativeAdViewer() {
        SessionProxy2 sessionProxy;
        Parcel reply = transactWithReply(obtainParcel(), 15);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            sessionProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2101304159631413L));
            // In this branch the proxy is built with its own descriptor string and the int 2,
            // unlike the AdBinderApiProxy in getNativeAdWrapper.
            sessionProxy = queryLocalInterface instanceof SessionProxy2 ? (SessionProxy2) queryLocalInterface : new SessionProxy2(readStrongBinder, StringDecoder.decode(-2095063572150325L), 2);
        }
        reply.recycle();
        return sessionProxy;
    }

    @Override // unnamed.AdapterInterface
    public final AdIconData getVideoController3() {
        Parcel reply = transactWithReply(obtainParcel(), 26);
        // The binder-to-interface step is left to RemoteStub2.asInterface instead of the inline
        // pattern the other getters use.
        AdIconData asInterface = RemoteStub2.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override // unnamed.AdapterInterface
    public final NativeAdViewer getAppEventsPublisher() {
        NativeAdViewer nativeAdViewer;
        Parcel reply = transactWithReply(obtainParcel(), 16);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            nativeAdViewer = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2102193217861685L));
            // Follows the getNativeAdViewer pattern: a separate descriptor string and mode 2 for
            // the proxy, under code 16.
            nativeAdViewer = queryLocalInterface instanceof NativeAdViewer ? (NativeAdViewer) queryLocalInterface : new NativeAdViewer(readStrongBinder, StringDecoder.decode(-2095402874566709L), 2);
        }
        reply.recycle();
        return nativeAdViewer;
    }

    @Override // unnamed.AdapterInterface
    public final WrappedObject getBannerView2() {
        // The reply parcel from code 2 is handed to readBinderService, which produces the
        // WrappedObject.
        return StringHelpers.readBinderService(transactWithReply(obtainParcel(), 2));
    }

    @Override // unnamed.AdapterInterface
    public final VersionTriple getSdkVersion() {
        Parcel reply = transactWithReply(obtainParcel(), 34);
        // The reply is read through VersionTriple.CREATOR. getVersion does the same under code 33.
        VersionTriple versionTriple = (VersionTriple) ParcelUtil.createParcelable(reply, VersionTriple.CREATOR);
        reply.recycle();
        return versionTriple;
    }

    @Override // unnamed.AdapterInterface
    public final VersionTriple getVersion() {
        Parcel reply = transactWithReply(obtainParcel(), 33);
        VersionTriple versionTriple = (VersionTriple) ParcelUtil.createParcelable(reply, VersionTriple.CREATOR);
        reply.recycle();
        return versionTriple;
    }

    @Override // unnamed.AdapterInterface
    public final boolean isEnabled() {
        Parcel reply = transactWithReply(obtainParcel(), 22);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Booleans travel as ints. Any nonzero value reads as true, so 1 or -1 give true and 0
        // gives false.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // unnamed.AdapterInterface
    public final boolean isReady() {
        // Same int encoding as isEnabled, under code 13.
        Parcel reply = transactWithReply(obtainParcel(), 13);
        ClassLoader classLoader = ParcelUtil.classLoader;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // unnamed.AdapterInterface
    public final void resumeAdapter() {
        transactNoReply(obtainParcel(), 9);
    }

    @Override // unnamed.AdapterInterface
    public final void showInterstitialAd() {
        transactNoReply(obtainParcel(), 12);
    }

    @Override // unnamed.AdapterInterface
    public final void showInterstitial2() {
        transactNoReply(obtainParcel(), 4);
    }

    @Override // unnamed.AdapterInterface
    public final void loadRewardedInterstitialAd(WrappedObject wrappedObject, AdRequestParcel adRequestParcel, String str, RemoteController remoteController) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        data.writeString(str);
        ParcelUtil.writeStrongInterface(data, remoteController);
        transactNoReply(data, 32);
    }

    @Override // unnamed.AdapterInterface
    public final void showAppOpenAd(WrappedObject wrappedObject) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        transactNoReply(data, 30);
    }

    @Override // unnamed.AdapterInterface
    public final void onContextReady(WrappedObject wrappedObject) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        transactNoReply(data, 21);
    }

    @Override // unnamed.AdapterInterface
    public final void loadInterscrollerAd(WrappedObject wrappedObject, AdConfigParcel adConfigParcel, AdRequestParcel adRequestParcel, String str, String str2, RemoteController remoteController) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, adConfigParcel);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeStrongInterface(data, remoteController);
        transactNoReply(data, 35);
    }

    @Override // unnamed.AdapterInterface
    public final void loadBannerAd(WrappedObject wrappedObject, AdConfigParcel adConfigParcel, AdRequestParcel adRequestParcel, String str, String str2, RemoteController remoteController) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, adConfigParcel);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeStrongInterface(data, remoteController);
        transactNoReply(data, 6);
    }

    @Override // unnamed.AdapterInterface
    public final void pause() {
        transactNoReply(obtainParcel(), 8);
    }

    @Override // unnamed.AdapterInterface
    public final void loadAdUnsupported(WrappedObject wrappedObject, AdCallback adCallback, List slotsList) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeStrongInterface(data, adCallback);
        data.writeStringList(slotsList);
        transactNoReply(data, 23);
    }

    @Override // unnamed.AdapterInterface
    public final void loadRewardedAd(WrappedObject wrappedObject, AdRequestParcel adRequestParcel, String str, RemoteController remoteController) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        data.writeString(str);
        ParcelUtil.writeStrongInterface(data, remoteController);
        transactNoReply(data, 28);
    }

    @Override // unnamed.AdapterInterface
    public final void initialize2(WrappedObject wrappedObject, ServiceInterface2 callback, ArrayList requestsList) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeStrongInterface(data, callback);
        // writeTypedList writes the element count and then each element behind a presence marker.
        // A null list becomes a count of -1.
        data.writeTypedList(requestsList);
        transactNoReply(data, 31);
    }

    @Override // unnamed.AdapterInterface
    public final void registerCallback(WrappedObject wrappedObject, AdRequestParcel adRequestParcel, AdCallback adCallback, String str) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        // A null string always fills the third slot. The str argument is written after the
        // callback, so the slot order differs from loadRewardedAd.
        data.writeString(null);
        ParcelUtil.writeStrongInterface(data, adCallback);
        data.writeString(str);
        transactNoReply(data, 10);
    }

    @Override // unnamed.AdapterInterface
    public final void setImmersiveMode(boolean z) {
        Parcel data = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // true is sent as 1 and false as 0, matching the int decoding used by isEnabled and
        // isReady.
        data.writeInt(z ? 1 : 0);
        transactNoReply(data, 25);
    }

    @Override // unnamed.AdapterInterface
    public final void loadRewardedAdDirect(String str, AdRequestParcel adRequestParcel) {
        Parcel data = obtainParcel();
        // The parcel order is reversed from the parameter order: the request parcelable goes
        // before the string.
        ParcelUtil.writeParcelable(data, adRequestParcel);
        data.writeString(str);
        transactNoReply(data, 11);
    }

    @Override // unnamed.AdapterInterface
    public final void showAd(WrappedObject wrappedObject) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        transactNoReply(data, 37);
    }
}
