/*
 * Binder endpoint with one transaction, code 1. It reads a strong binder, wraps it as an
 * IPayloadService, and hands it to attachListener. attachListener stores a MultiCallback for that
 * service in the shared manager the first time, then logs the service name. It then records the
 * callback on the logger's wrapper and tells the remote controller it is ready.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ListenerStub2 extends BinderBase implements PayloadServiceListener {
    public final AdRequestManager holder;

    public ListenerStub2(AdRequestManager adRequestManager) {
        super(StringDecoder.decode(-2073988167628853L));
        this.holder = adRequestManager;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            IBinder binder = parcel.readStrongBinder();
            IPayloadService service;
            // A null binder gives a null service, which is still passed to attachListener.
            if (binder == null) {
                service = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(-2073803484035125L));
                // A binder from the same process returns its local object, which is used directly.
                // Otherwise calls go through a PayloadServiceProxy.
                service = localInterface instanceof IPayloadService ? (IPayloadService) localInterface : new PayloadServiceProxy(binder);
            }
            ParcelUtil.checkFullyRead(parcel);
            attachListener(service);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void attachListener(IPayloadService service) {
        AdRequestManager holder = this.holder;
        LoaderEventLogger logger = (LoaderEventLogger) holder.holder;
        MultiCallback callback;
        // Only the first call creates the callback. Later calls reuse it, so their service
        // argument is ignored and the name comes from the first service.
        synchronized (holder) {
            callback = (MultiCallback) holder.config;
            if (callback == null) {
                callback = new MultiCallback(service);
                holder.config = callback;
            }
        }
        TaggedWrapper wrapper = (TaggedWrapper) logger.wrapper;
        SharedHelpers.ensureMainThread(StringDecoder.decode(-2417680040589365L));
        String name;
        try {
            name = ((IPayloadService) callback.target).getName();
        } catch (RemoteException e) {
            StringDecoder.decode(-2061257884563509L);
            Logger2.logFailure();
            // A failed remote call leaves name null, which String.valueOf then logs as "null".
            name = null;
        }
        String nameText = String.valueOf(name);
        Logger2.Output(StringDecoder.decode(-2417314968369205L).concat(nameText));
        wrapper.extra = callback;
        // A failed ready notification is only logged as a warning; the callback stays recorded on
        // the wrapper.
        try {
            ((RemoteController) wrapper.target).notifyReady();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2417503946930229L), e);
        }
    }
}
