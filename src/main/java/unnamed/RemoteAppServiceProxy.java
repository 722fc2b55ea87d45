package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of {@link RemoteAppService}: each call takes the transaction code of its place in
 * the interface, 1 to 9, as {@link RemoteAppServiceStub} reads them.
 */
public final class RemoteAppServiceProxy extends BinderProxy2 implements RemoteAppService {
    public RemoteAppServiceProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2066776917538869L), 2);
    }

    private void sendWrapper(Object wrapper, int code) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrapper);
        transactNoReply(data, code);
    }

    @Override
    public void addCallback(WrappedObject callback) {
        sendWrapper(callback, 1);
    }

    @Override
    public void registerCallback(WrappedObject callback) {
        sendWrapper(callback, 2);
    }

    @Override
    public void removeCallback(WrappedObject callback) {
        sendWrapper(callback, 3);
    }

    @Override
    public void unregisterCallback(WrappedObject callback) {
        sendWrapper(callback, 4);
    }

    @Override
    public void sendMessage(WrappedObject callback, String content) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, callback);
        data.writeString(content);
        transactNoReply(data, 5);
    }

    @Override
    public WrappedObject getFeature(String featureName) {
        Parcel data = obtainParcel();
        data.writeString(featureName);
        return StringHelpers.readBinderService(transact(data, 6));
    }

    @Override
    public void setListener(ObjectWrapperProvider listener) {
        sendWrapper(listener, 7);
    }

    @Override
    public void loadUrl(WrappedObject context, int type) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, context);
        data.writeInt(type);
        transactNoReply(data, 8);
    }

    @Override
    public void destroy() {
        transactNoReply(obtainParcel(), 9);
    }
}
