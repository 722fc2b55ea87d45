package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link IAdCallback}, with the codes {@link CallbackStub} reads. */
public final class AdCallbackProxy extends BinderProxy2 implements IAdCallback {
    public AdCallbackProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-1748592855349301L), 2);
    }

    private void send(int code) {
        transactNoReply(obtainParcel(), code);
    }

    @Override
    public void onAdLeftApp() {
        send(1);
    }

    @Override
    public void onErrorCode(int error) {
        Parcel data = obtainParcel();
        data.writeInt(error);
        transactNoReply(data, 2);
    }

    @Override
    public void onAdClosed() {
        send(3);
    }

    @Override
    public void onAdClicked() {
        send(4);
    }

    @Override
    public void onAdImpression() {
        send(5);
    }

    @Override
    public void onAdReady() {
        send(6);
    }

    @Override
    public void onAdOpened() {
        send(7);
    }

    @Override
    public void onAdData(ChainedErrorParcel infoPack) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, infoPack);
        transactNoReply(data, 8);
    }

    @Override
    public void onAdLoaded() {
        send(9);
    }
}
