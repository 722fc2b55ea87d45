package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side Binder proxy. Each call writes its arguments in a fixed order and sends a fixed
 * transaction code: loadAd 1, setInternalListener 2, pauseAd 5, getMediaView 12, loadAdWithConfig
 * 14. Codes and argument order must match the receiving side's dispatch.
 */
public final class ServiceBinderProxy2 extends BinderProxy2
        implements IAdService {
    public ServiceBinderProxy2(IBinder iBinder) {
        super(iBinder,
                    StringDecoder.decode(-2452684024051765L),
                    2
        );
    }

    @Override
    public final
    void loadAdWithConfig(AdRequestParcel
                          request,
                          ResponseListener2 newResponseListener2) {
        Parcel parcelQ = obtainRequest();
        // The request goes in before the listener; the receiver reads them in this same order.
        ParcelUtil.writeParcelable(parcelQ, request);
        ParcelUtil.writeStrongInterface(parcelQ, newResponseListener2);
        transactVoid(parcelQ, 14);
    }

    @Override
    public final InfoProvider getMediaView() {
        Parcel request = obtainRequest();
        Parcel reply = transactWithReply(request, 12);
        InfoProvider infoProvider = AdResponse2.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return infoProvider;
    }

    @Override
    public final void pauseAd(WrappedObject newWrappedObject) {
        Parcel parcelQ = obtainRequest();
        ParcelUtil.writeStrongInterface(parcelQ, newWrappedObject);
        transactVoid(parcelQ, 5);
    }

    @Override
    public final
    void loadAd(AdRequestParcel
                request,
                ResponseListener2 newResponseListener2) {
        Parcel parcelQ = obtainRequest();
        ParcelUtil.writeParcelable(parcelQ, request);
        ParcelUtil.writeStrongInterface(parcelQ, newResponseListener2);
        transactVoid(parcelQ, 1);
    }

    @Override
    public final void setInternalListener(IRemoteController newInternalListener) {
        Parcel parcelQ = obtainRequest();
        ParcelUtil.writeStrongInterface(parcelQ, newInternalListener);
        transactVoid(parcelQ, 2);
    }
}
