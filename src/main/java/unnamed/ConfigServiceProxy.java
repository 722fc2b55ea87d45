package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Client side of {@link ConfigService}: codes 1 to 4 are getStatus, isAllowed, getInfo and
 * isEnabled, as {@link AdapterCreatorStub} reads them.
 */
public final class ConfigServiceProxy extends BinderProxy2 implements ConfigService {
    public ConfigServiceProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    private Parcel call(String name, int code) {
        Parcel data = obtainParcel();
        data.writeString(name);
        return transact(data, code);
    }

    private boolean callBoolean(String name, int code) {
        Parcel reply = call(name, code);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public AdapterInterface getStatus(String className) {
        Parcel reply = call(className, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        String descriptor = StringDecoder.decode(-2101969879562293L);
        IInterface local = binder.queryLocalInterface(descriptor);
        return local instanceof AdapterInterface ? (AdapterInterface) local : new ServiceProxy11(binder, descriptor, 2);
    }

    @Override
    public boolean isAllowed(String className) {
        return callBoolean(className, 2);
    }

    @Override
    public RtbAdapterService getInfo(String className) {
        Parcel reply = call(className, 3);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        String descriptor = StringDecoder.decode(-2411765870622773L);
        IInterface local = binder.queryLocalInterface(descriptor);
        return local instanceof RtbAdapterService ? (RtbAdapterService) local : new ParcelServiceProxy(binder, descriptor, 2);
    }

    @Override
    public boolean isEnabled(String className) {
        return callBoolean(className, 4);
    }
}
