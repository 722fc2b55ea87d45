package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link BannerListener}: codes 1 to 3, as {@link ViewBinderStub} reads them. */
public final class BannerListenerProxy extends BinderProxy2 implements BannerListener {
    public BannerListenerProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2427266407594037L), 2);
    }

    @Override
    public void setViewHandle(WrappedObject view) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, view);
        transactNoReply(data, 1);
    }

    @Override
    public void notifyText(String text) {
        Parcel data = obtainParcel();
        data.writeString(text);
        transactNoReply(data, 2);
    }

    @Override
    public void notifyResult(ChainedErrorParcel error) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, error);
        transactNoReply(data, 3);
    }
}
