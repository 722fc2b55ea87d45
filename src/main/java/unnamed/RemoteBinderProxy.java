/*
 * Thin BinderProxy2 subclass passing the remote binder, descriptor and identifier straight to its
 * parent.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxy2 {
    public RemoteBinderProxy(IBinder remote,
                             String binderDescriptor,
                             int identifier) {
        super(remote, binderDescriptor, identifier);
    }
}
