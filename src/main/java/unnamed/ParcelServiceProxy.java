package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side binder proxy. Each method writes its arguments in a fixed order and sends them under
 * a fixed transaction code, which the remote side must read back the same way.
 */
public final class ParcelServiceProxy extends BinderProxy2 implements RtbAdapterService {
    public ParcelServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void loadNativeAdAlt(String str, String str2, AdRequestParcel adRequestParcel, ObjectWrapper objectWrapper, CallbackInterface callback, RemoteController e) {
        // The write order is part of the protocol; swapping two writes breaks the remote side
        // without any compile error.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, objectWrapper);
        ParcelUtil.writeInterface(obtainParcel, callback);
        ParcelUtil.writeInterface(obtainParcel, e);
        // No reply parcel is read for this call.
        transact(obtainParcel, 18);
    }

    @Override
    public final boolean prepareOverlay(WrappedObject wrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        Parcel transactWithReply = transactWithReply(obtainParcel, 17);
        // Any non-zero int reads as true.
        boolean z = transactWithReply.readInt() != 0;
        // The reply is recycled only after its value has been read out.
        transactWithReply.recycle();
        return z;
    }

    @Override
    public final AdIconData fetch() {
        Parcel transactWithReply = transactWithReply(obtainParcel(), 5);
        // The remote returns a binder, which is converted into an interface here.
        AdIconData asInterface = RemoteStub2.asInterface(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return asInterface;
    }

    @Override
    public final VersionTriple getAdapterVersion() {
        Parcel transactWithReply = transactWithReply(obtainParcel(), 2);
        // The result is rebuilt through VersionTriple.CREATOR. getSdkVersion does the same under code
        // 3, so only the code tells the two calls apart.
        VersionTriple versionTriple = (VersionTriple) ParcelUtil.readParcelable(transactWithReply, VersionTriple.CREATOR);
        transactWithReply.recycle();
        return versionTriple;
    }

    @Override
    public final VersionTriple getSdkVersion() {
        Parcel transactWithReply = transactWithReply(obtainParcel(), 3);
        VersionTriple versionTriple = (VersionTriple) ParcelUtil.readParcelable(transactWithReply, VersionTriple.CREATOR);
        transactWithReply.recycle();
        return versionTriple;
    }

    @Override
    public final void loadInterscrollerAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrapper, BannerListener bannerListener, RemoteController e, AdConfigParcel adConfigParcel) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, bannerListener);
        ParcelUtil.writeInterface(obtainParcel, e);
        ParcelUtil.writeParcelable(obtainParcel, adConfigParcel);
        transact(obtainParcel, 21);
    }

    @Override
    public final boolean prepareReward(WrappedObject wrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        Parcel transactWithReply = transactWithReply(obtainParcel, 24);
        boolean z = transactWithReply.readInt() != 0;
        transactWithReply.recycle();
        return z;
    }

    @Override
    public final boolean prepareView(WrappedObject wrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        Parcel transactWithReply = transactWithReply(obtainParcel, 15);
        boolean z = transactWithReply.readInt() != 0;
        transactWithReply.recycle();
        return z;
    }

    @Override
    public final void collectSignals(WrappedObject wrapper, String str, Bundle bundle, Bundle bundle2, AdConfigParcel adConfigParcel, StatusListener statusListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        obtainParcel.writeString(str);
        ParcelUtil.writeParcelable(obtainParcel, bundle);
        ParcelUtil.writeParcelable(obtainParcel, bundle2);
        ParcelUtil.writeParcelable(obtainParcel, adConfigParcel);
        ParcelUtil.writeInterface(obtainParcel, statusListener);
        transact(obtainParcel, 1);
    }

    @Override
    public final void loadRtbInterstitialAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrapper, ServiceCallback serviceCallback, RemoteController e) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, serviceCallback);
        ParcelUtil.writeInterface(obtainParcel, e);
        transact(obtainParcel, 14);
    }

    @Override
    public final void loadRtbAppOpenAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrapper, RemoteCallback2 remoteCallback, RemoteController e) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, remoteCallback);
        ParcelUtil.writeInterface(obtainParcel, e);
        transact(obtainParcel, 23);
    }

    @Override
    public final void loadRtbRewardedAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrapper, RewardedListener rewardedListener, RemoteController e) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, rewardedListener);
        ParcelUtil.writeInterface(obtainParcel, e);
        transact(obtainParcel, 16);
    }

    @Override
    public final void loadNativeAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrapper, CallbackInterface callbackInterface, RemoteController e, ConfigParcel db) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, callbackInterface);
        ParcelUtil.writeInterface(obtainParcel, e);
        ParcelUtil.writeParcelable(obtainParcel, db);
        transact(obtainParcel, 22);
    }

    @Override
    public final void loadRtbRewardedInterstitialAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrapper, RewardedListener rewardedListener, RemoteController e) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, rewardedListener);
        ParcelUtil.writeInterface(obtainParcel, e);
        transact(obtainParcel, 20);
    }

    @Override
    public final void loadBannerAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrapper, BannerListener bannerListener, RemoteController e, AdConfigParcel adConfigParcel) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, bannerListener);
        ParcelUtil.writeInterface(obtainParcel, e);
        ParcelUtil.writeParcelable(obtainParcel, adConfigParcel);
        transact(obtainParcel, 13);
    }

    @Override
    public final void prepare(String str) {
        // Sends only the string, and no reply is read.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        transact(obtainParcel, 19);
    }
}
