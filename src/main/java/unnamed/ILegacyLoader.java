package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of the older module loader. Both calls pass the caller's context, the module name,
 * its version and the cursor of the version query, and return the module's context wrapped.
 */
public final class ILegacyLoader extends BinderProxy2 {
    public ILegacyLoader(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    public WrappedObject loadV1(WrappedObject context, String module, int version, WrappedObject cursor) {
        return load(context, module, version, cursor, 2);
    }

    public WrappedObject loadWithCursor(WrappedObject context, String module, int version, WrappedObject cursor) {
        return load(context, module, version, cursor, 3);
    }

    private WrappedObject load(WrappedObject context, String module, int version, WrappedObject cursor, int code) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, context);
        data.writeString(module);
        data.writeInt(version);
        ParcelUtil.writeStrongInterface(data, cursor);
        return StringHelpers.readBinderService(transact(data, code));
    }
}
