/*
 * Client-side binder proxy. Each call obtains a request parcel and sends it with its own
 * transaction code, 2 for the adapter creator and 1 for the lite SDK version. It reads the result
 * from the reply parcel and recycles the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteSdkProxy extends BinderProxy2 implements AdapterProvider {
    public RemoteSdkProxy(IBinder binder, String descriptor, int codeBase) {
        super(binder, descriptor, codeBase);
    }

    @Override
    public final ConfigService getAdapterCreator() {
        Parcel reply = transactForReply(this.obtainRequest(), 2);
        // The binder is read and wrapped before recycle, because a parcel cannot be read after it
        // has been recycled.
        ConfigService adapter = AdapterCreatorStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return adapter;
    }

    @Override
    public final ExtraParcel getLiteSdkVersion() {
        int transactionCode = 1;
        Parcel request = this.obtainRequest();
        Parcel reply = transactForReply(request, transactionCode);
        ExtraParcel version = (ExtraParcel) ParcelUtil.readParcelable(reply, ExtraParcel.CREATOR);
        reply.recycle();
        return version;
    }
}
