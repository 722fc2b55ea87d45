/*
 * Client proxy over a binder: fetchWrapper sends transaction 20 with the prepared data parcel and
 * reads a wrapped object from the reply.
 */
package unnamed;

import android.os.IBinder;

public final class SessionProxy2 extends BinderProxy2 implements ViewHolderCompat {
    public final WrappedObject fetchWrapper() {
        return StringHelpers.readBinderService(this.transactAndRead(this.obtainData(), 20));
    }

    public SessionProxy2(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
