/*
 * Binder client whose one call sends transaction code 1 through the base proxy with a freshly
 * obtained parcel and no added arguments.
 */
package unnamed;

import android.os.IBinder;

public final class ClientStub extends BinderProxy2 implements Notifiable {
    public ClientStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // unnamed.Notifiable
    public final void sendStop() {
        transact(obtainParcel(), 1);
    }
}
