/*
 * Client-side binder proxy for RtbAdapterService. Each method writes its arguments in a fixed
 * order into a parcel from obtainParcel and sends it under its own transaction code. Void methods
 * use transact, which reads no reply. The others use transactWithReply, read one value and recycle
 * the reply. Argument order and codes must match the remote side exactly. Changing either, even
 * where two methods share a layout, makes the remote read the wrong fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ParcelServiceProxy extends BinderProxy2 implements RtbAdapterService {
    public ParcelServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void loadNativeAdAlt(String bidResponse, String serverParams, AdRequestParcel adRequestParcel, ObjectWrapper objectWrapper, CallbackInterface callback, RemoteController controller) {
        // Layout: bid response, server params, request parcelable, then three interfaces (wrapper,
        // callback, controller), sent under code 18. loadRtbInterstitialAd (14), loadRtbRewardedAd
        // (16), loadRtbRewardedInterstitialAd (20) and loadRtbAppOpenAd (23) use the same shape.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(bidResponse);
        obtainParcel.writeString(serverParams);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, objectWrapper);
        ParcelUtil.writeInterface(obtainParcel, callback);
        ParcelUtil.writeInterface(obtainParcel, controller);
        transact(obtainParcel, 18);
    }

    @Override
    public final boolean prepareOverlay(WrappedObject wrapper) {
        // The wrapper is the only argument. The reply is one int, read as a boolean below.
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        Parcel transactWithReply = transactWithReply(obtainParcel, 17);
        // Any nonzero int means true. Example: 1 gives true and 0 gives false. The reply is
        // recycled only after the read, because a recycled parcel must not be read again.
        boolean prepared = transactWithReply.readInt() != 0;
        transactWithReply.recycle();
        return prepared;
    }

    @Override
    public final AdIconData fetch() {
        // No arguments are sent under code 5. The reply holds a strong binder that
        // RemoteStub2.asInterface turns into the returned AdIconData.
        Parcel transactWithReply = transactWithReply(obtainParcel(), 5);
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
        // Same request and reply shape as getAdapterVersion, but under code 3. Only the code tells
        // the two calls apart.
        Parcel transactWithReply = transactWithReply(obtainParcel(), 3);
        VersionTriple versionTriple = (VersionTriple) ParcelUtil.readParcelable(transactWithReply, VersionTriple.CREATOR);
        transactWithReply.recycle();
        return versionTriple;
    }

    @Override
    public final void loadInterscrollerAd(String bidResponse, String serverParams, AdRequestParcel adRequestParcel, WrappedObject wrapper, BannerListener bannerListener, RemoteController controller, AdConfigParcel adConfigParcel) {
        // Same argument order as loadBannerAd, ending with the AdConfigParcel, but sent under code
        // 21. The remote tells interscroller and banner loads apart by code alone.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(bidResponse);
        obtainParcel.writeString(serverParams);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, bannerListener);
        ParcelUtil.writeInterface(obtainParcel, controller);
        ParcelUtil.writeParcelable(obtainParcel, adConfigParcel);
        transact(obtainParcel, 21);
    }

    @Override
    public final boolean prepareReward(WrappedObject wrapper) {
        // Same shape as prepareOverlay and prepareView, differing only in code: 24 here, 17 and 15
        // there. The reply int is read the same way.
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        Parcel transactWithReply = transactWithReply(obtainParcel, 24);
        boolean prepared = transactWithReply.readInt() != 0;
        transactWithReply.recycle();
        return prepared;
    }

    @Override
    public final boolean prepareView(WrappedObject wrapper) {
        // Code 15. The reply int is nonzero for true, and the reply is recycled before returning.
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        Parcel transactWithReply = transactWithReply(obtainParcel, 15);
        boolean prepared = transactWithReply.readInt() != 0;
        transactWithReply.recycle();
        return prepared;
    }

    @Override
    public final void collectSignals(WrappedObject wrapper, String format, Bundle extras, Bundle serverParams, AdConfigParcel adConfigParcel, StatusListener statusListener) {
        // Unlike the load calls, the wrapper goes first, then the format string, two Bundles, the
        // config parcelable and the status listener, all under code 1.
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        obtainParcel.writeString(format);
        ParcelUtil.writeParcelable(obtainParcel, extras);
        ParcelUtil.writeParcelable(obtainParcel, serverParams);
        ParcelUtil.writeParcelable(obtainParcel, adConfigParcel);
        ParcelUtil.writeInterface(obtainParcel, statusListener);
        transact(obtainParcel, 1);
    }

    @Override
    public final void loadRtbInterstitialAd(String bidResponse, String serverParams, AdRequestParcel adRequestParcel, WrappedObject wrapper, ServiceCallback serviceCallback, RemoteController controller) {
        // Code 14. The order is bid response, server params, request, wrapper, callback,
        // controller.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(bidResponse);
        obtainParcel.writeString(serverParams);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, serviceCallback);
        ParcelUtil.writeInterface(obtainParcel, controller);
        transact(obtainParcel, 14);
    }

    @Override
    public final void loadRtbAppOpenAd(String bidResponse, String serverParams, AdRequestParcel adRequestParcel, WrappedObject wrapper, RemoteCallback2 remoteCallback, RemoteController controller) {
        // Code 23, with the same six-argument order as the other RTB loads. The remote callback
        // fills the interface slot.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(bidResponse);
        obtainParcel.writeString(serverParams);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, remoteCallback);
        ParcelUtil.writeInterface(obtainParcel, controller);
        transact(obtainParcel, 23);
    }

    @Override
    public final void loadRtbRewardedAd(String bidResponse, String serverParams, AdRequestParcel adRequestParcel, WrappedObject wrapper, RewardedListener rewardedListener, RemoteController controller) {
        // Code 16. The layout is shared with loadRtbRewardedInterstitialAd, which sends code 20,
        // so a wrong code would swap the two ad kinds.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(bidResponse);
        obtainParcel.writeString(serverParams);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, rewardedListener);
        ParcelUtil.writeInterface(obtainParcel, controller);
        transact(obtainParcel, 16);
    }

    @Override
    public final void loadNativeAd(String bidResponse, String serverParams, AdRequestParcel adRequestParcel, WrappedObject wrapper, CallbackInterface callbackInterface, RemoteController controller, ConfigParcel options) {
        // Code 22. The shared six-argument order ends with one more parcelable, the ConfigParcel
        // options.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(bidResponse);
        obtainParcel.writeString(serverParams);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, callbackInterface);
        ParcelUtil.writeInterface(obtainParcel, controller);
        ParcelUtil.writeParcelable(obtainParcel, options);
        transact(obtainParcel, 22);
    }

    @Override
    public final void loadRtbRewardedInterstitialAd(String bidResponse, String serverParams, AdRequestParcel adRequestParcel, WrappedObject wrapper, RewardedListener rewardedListener, RemoteController controller) {
        // Code 20. Apart from the code, this is identical to loadRtbRewardedAd.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(bidResponse);
        obtainParcel.writeString(serverParams);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, rewardedListener);
        ParcelUtil.writeInterface(obtainParcel, controller);
        transact(obtainParcel, 20);
    }

    @Override
    public final void loadBannerAd(String bidResponse, String serverParams, AdRequestParcel adRequestParcel, WrappedObject wrapper, BannerListener bannerListener, RemoteController controller, AdConfigParcel adConfigParcel) {
        // Code 13. The six shared arguments are followed by the AdConfigParcel, in the same layout
        // as loadInterscrollerAd.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(bidResponse);
        obtainParcel.writeString(serverParams);
        ParcelUtil.writeParcelable(obtainParcel, adRequestParcel);
        ParcelUtil.writeInterface(obtainParcel, wrapper);
        ParcelUtil.writeInterface(obtainParcel, bannerListener);
        ParcelUtil.writeInterface(obtainParcel, controller);
        ParcelUtil.writeParcelable(obtainParcel, adConfigParcel);
        transact(obtainParcel, 13);
    }

    @Override
    public final void prepare(String requestToken) {
        // One string is sent under code 19, and no reply is read.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(requestToken);
        transact(obtainParcel, 19);
    }
}
