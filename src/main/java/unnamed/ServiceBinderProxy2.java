/*
 * Client-side proxy that turns each IAdService call into a binder transaction on the wrapped
 * IBinder. Every method obtains a request parcel, writes its arguments in a fixed order and sends
 * it with a numeric transaction code from 1 to 15. Calls with no result use transactVoid, while
 * queries use transactWithReply, read the answer and then recycle the reply parcel. The codes and
 * argument order have to match what the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Bundle;
import android.os.Parcel;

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
        // The request is written before the listener, the same layout loadAd uses, but under code
        // 14 instead of 1.
        ParcelUtil.writeParcelable(parcelQ, request);
        ParcelUtil.writeStrongInterface(parcelQ, newResponseListener2);
        transactVoid(parcelQ, 14);
    }

    @Override
    public final InfoProvider getMediaView() {
        Parcel request = obtainRequest();
        Parcel reply = transactWithReply(request, 12);
        // The binder is read before the reply is recycled and turned into an InfoProvider by
        // AdResponse2.asInterface.
        InfoProvider infoProvider = AdResponse2.asInterface(reply.readStrongBinder());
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

    @Override
    public final boolean isReady() {
        Parcel reply = transactWithReply(obtainRequest(), 3);
        // The boolean arrives as an int; any non-zero value means ready.
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    public final String getIdentifier() {
        Parcel reply = transactWithReply(obtainRequest(), 4);
        String adUnitId = reply.readString();
        reply.recycle();
        return adUnitId;
    }

    @Override
    public final void setVideoListener(RemoteBinderProxy listener) {
        Parcel parcelQ = obtainRequest();
        ParcelUtil.writeStrongInterface(parcelQ, listener);
        transactVoid(parcelQ, 6);
    }

    @Override
    public final void setUserConsent(ConsentHolder consent) {
        Parcel parcelQ = obtainRequest();
        ParcelUtil.writeParcelable(parcelQ, consent);
        transactVoid(parcelQ, 7);
    }

    @Override
    public final void setCorrelator(ServiceInterfaceProxy correlator) {
        Parcel parcelQ = obtainRequest();
        ParcelUtil.writeStrongInterface(parcelQ, correlator);
        transactVoid(parcelQ, 8);
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = transactWithReply(obtainRequest(), 9);
        // The Bundle is read through Bundle.CREATOR before the reply is recycled.
        Bundle extras = ParcelUtil.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public final void loadAdWithFlag(WrappedObject wrapper, boolean immersive) {
        Parcel parcelQ = obtainRequest();
        ParcelUtil.writeStrongInterface(parcelQ, wrapper);
        // Booleans are sent as int 1 or 0, the same encoding isReady reads back.
        parcelQ.writeInt(immersive ? 1 : 0);
        transactVoid(parcelQ, 10);
    }

    @Override
    public final AdInfoHolder2 getAdInfo() {
        Parcel reply = transactWithReply(obtainRequest(), 11);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder gives null; a binder from the same process yields its local AdInfoHolder2
        // directly, otherwise it is wrapped in an AdInfoHolderProxy.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(StringDecoder.d(-2452409146144821L));
        return local instanceof AdInfoHolder2 ? (AdInfoHolder2) local : new AdInfoHolderProxy(binder);
    }

    @Override
    public final void setNativeOptions(NativeOptions options) {
        Parcel parcelQ = obtainRequest();
        ParcelUtil.writeStrongInterface(parcelQ, options);
        transactVoid(parcelQ, 13);
    }

    @Override
    public final void setImmersive(boolean immersive) {
        Parcel parcelQ = obtainRequest();
        // Sent as int 1 or 0 under code 15, with no other arguments.
        parcelQ.writeInt(immersive ? 1 : 0);
        transactVoid(parcelQ, 15);
    }
}
