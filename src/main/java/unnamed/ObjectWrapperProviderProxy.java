/*
 * Binder client proxy whose getObjectWrapper sends transaction code 4 with the parcel from
 * obtainData and reads the reply into a WrappedObject through StringHelpers.readBinderService.
 */
package unnamed;

import android.os.IBinder;

public final class ObjectWrapperProviderProxy extends BinderProxy2 implements ObjectWrapperProvider {
    @Override
    public final WrappedObject getObjectWrapper() {
        return StringHelpers.readBinderService(this.transact(this.obtainData(), 4));
    }

    public ObjectWrapperProviderProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
